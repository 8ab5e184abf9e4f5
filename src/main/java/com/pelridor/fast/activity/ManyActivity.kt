/*
 * Shows the stored proxy profiles as a list of tappable rows, and returns the one the user picks
 * through TellUtil.tellManager.serverSelectTell before closing. init loads the profiles from
 * PrivateDatabase, gives each an icon and a selected flag, and draws the rows at once with
 * fixLayout. A coroutine then measures each host off the main thread and calls fixLayout again so
 * the rows show latency. mList is the shared state: init fills it, the ping loop writes ping and
 * pingType into its profiles, and fixLayout reads it.
 */
package com.pelridor.fast.activity

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.graphics.Color
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.pelridor.fast.R
import com.pelridor.fast.activity.base.PublicActivity
import com.pelridor.fast.databinding.ActivityManyBinding
import com.pelridor.fast.databinding.ItemServersBinding
import com.pelridor.fast.extend.doClick
import com.pelridor.fast.util.PicUtil
import com.pelridor.fast.util.PingUtil
import com.pelridor.fast.util.TellUtil
import com.github.shadowsocks.database.PrivateDatabase
import com.github.shadowsocks.database.Profile
import java.io.IOException
import java.sql.SQLException
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ManyActivity : PublicActivity<ActivityManyBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_many
    }

    /**
     * Holds the same Profile objects the DAO returned. icon, isSelect, ping and pingType are
     * written on them in place, so fixLayout must run after those fields change to show the new
     * values.
     */
    var mList = ArrayList<Profile>()

    /**
     * Consumes every back-key event, both press and release, so the system back key never closes
     * this screen. Leaving goes through backClick, zView or a row.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        return if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.dispatchKeyEvent(event)
        }
    }


    @SuppressLint("SetTextI18n")
    fun fixLayout() {
        // Clearing first makes fixLayout safe to call again: the second call from the ping
        // coroutine replaces the earlier rows rather than appending below them.
        mBinding.addView.removeAllViews()
        for (i in mList.indices) {
            val viewBinding = DataBindingUtil.inflate<ItemServersBinding>(
                LayoutInflater.from(this@ManyActivity),
                R.layout.item_servers,
                null,
                false
            )
            var params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            viewBinding.serverIcon.setImageResource(mList[i].icon)
            viewBinding.serverName.text = mList[i].name
            if (mList[i].isSelect) {
                viewBinding.serverStatusIcon.setImageResource(R.mipmap.ic_server_selected)
            } else {
                viewBinding.serverStatusIcon.setImageResource(R.mipmap.ic_server_unselected)
            }
            viewBinding.serverStatus.text = "${mList[i].ping}ms"
            // A ping of 0 hides the latency text, and INVISIBLE rather than GONE keeps the row's
            // space unchanged.
            if (mList[i].ping == 0) {
                viewBinding.serverStatus.visibility = View.INVISIBLE
            }else{
                viewBinding.serverStatus.visibility = View.VISIBLE

                // pingType 1 to 3, set by the loop in init, picks one of three colors. Any other
                // value keeps the layout's default color.
                when(mList[i].pingType){
                    1->{
                        viewBinding.serverStatus.setTextColor(Color.parseColor("#1FDB74"))
                    }
                    2->{
                        viewBinding.serverStatus.setTextColor(Color.parseColor("#607CCA"))
                    }
                    3->{
                        viewBinding.serverStatus.setTextColor(Color.parseColor("#FD4343"))
                    }
                }
            }

            doClick(viewBinding.mRoot) {
                if (this == viewBinding.mRoot) {
                    // Publishes the tapped profile to the shared selection before finishing, so
                    // whatever observes serverSelectTell receives it.
                    TellUtil.tellManager.serverSelectTell.value = mList[i]
                    finish()
                }
            }

            // setMargins takes pixels, so the 10 above and below each row is not scaled by screen
            // density.
            params.setMargins(0, 10, 0, 10)
            viewBinding.mRoot.layoutParams = params

            mBinding.addView.addView(viewBinding.mRoot)

        }
    }

    @SuppressLint("SetTextI18n")
    override fun init() {
        mList.clear()
        var list: List<Profile>?
        try {
            list = PrivateDatabase.profileDao.listAll()
        } catch (ex: SQLiteCantOpenDatabaseException) {
            throw IOException(ex)
        } catch (ex: SQLException) {
            Timber.w(ex)
            list = null
        }
        if (!list.isNullOrEmpty()) {
            for (i in list.indices) {
                if (PicUtil.serversNames.contains(list[i].name)) {
                    // serversNames and icons are parallel lists, so the first index whose name
                    // matches picks the icon at that same index. For example, a name at index 2
                    // takes icons[2].
                    for (j in PicUtil.serversNames.indices) {
                        if (PicUtil.serversNames[j] == list[i].name) {
                            list[i].icon = PicUtil.icons[j]
                            break
                        }
                    }
                } else {
                    list[i].icon = R.mipmap.ic_server_default
                }
                // Requires the launching intent to carry a "serverName" extra whenever any profile
                // exists, because a missing extra fails the cast. Only a profile whose name equals
                // that extra is flagged as selected.
                list[i].isSelect = (intent.getStringExtra("serverName") as String) == list[i].name
                mList.add(list[i])
            }
        }
        fixLayout()

        // Pings run on the IO dispatcher, and the rows are rebuilt on Main only after every host
        // has been measured. Until then, the rows from the first fixLayout stay on screen. Leaving
        // the screen cancels the redraw.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                for (i in mList.indices) {
                    mList[i].ping = PingUtil.getRTT(mList[i].host)
                    val host = mList[i].host
                    val ms: Int = PingUtil.getRTT(host)
                    var lossText: String? = null
                    // The loss figure comes from a separate ping command run on the host's domain.
                    // With no domain or no output, loss stays -1.
                    val domain = PingUtil.getDomain(host)
                    if (domain != null) {
                        val result = PingUtil.ping(PingUtil.createSimplePingCommand(domain))
                        if (result != null) {
                            // Extract the packet loss part between "received," and "packet"
                            try {
                                val received = result.substring(result.indexOf("received,"))
                                // "received," is 9 characters long, so this keeps the text from
                                // just after it up to "packet". For example, "3 received, 0%
                                // packet loss" gives " 0% ", and the percent sign is removed
                                // before parsing.
                                lossText = received.substring(9, received.indexOf("packet"))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    val loss: Float = if (lossText != null) {
                        try {
                            lossText.replace("%", "").toFloat()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            -1f
                        }
                    } else {
                        -1f
                    }
                    // Latency of 1 to 400 ms ranks 1, and 401 to 799 ms ranks 2. Anything else (0,
                    // negative, or 800 and above) ranks 2 only when measured loss is exactly 0,
                    // and otherwise 3. For example, 900 ms with 0% loss gives 2, while 900 ms with
                    // unparsed loss (-1) gives 3.
                    mList[i].pingType = if (ms in 1..400){
                        1
                    }else if (ms in 401..799){
                        2
                    }else{
                        if (loss == 0f)2 else 3
                    }
                }
            }
            this.cancel()
            // Runs on the main thread once the IO block returns, redrawing all rows with the new
            // ping and pingType values.
            fixLayout()
        }

        mBinding.apply {
            doClick(backClick, zView) {
                when (this) {
                    backClick -> finish()
                    zView -> {
                        val serverSelectTell = TellUtil.tellManager.serverSelectTell
                        // Picks a uniformly random profile from the loaded list. With no
                        // profiles there is nothing to pick, and nextInt(0) would throw.
                        if (mList.isNotEmpty()) serverSelectTell.value = mList[Random().nextInt(mList.size)]
                        finish()
                    }
                }
            }
        }
    }
}
