/*
 * Drives the main VPN screen: it rebuilds the profile table from the bundled server JSON, binds to
 * the Shadowsocks service and turns the service's reported states into UI changes, ad requests and
 * a move to the result screen. A tap or a server picked on another screen goes through doSwitch,
 * then the VPN permission launcher, then doVpn. doVpn shows a transitional state and calls Core to
 * start, reload or stop after a delay. changeState receives every service state and uses the
 * isStarting and isStopping flags to tell a transition this screen asked for from a state found on
 * rebind. Delayed work runs on mHandler and is cancelled in onPause, while isCanClickAllView locks
 * taps and the back key during a transition.
 */
package com.pelridor.fast.activity

import android.content.Intent
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.graphics.Color
import android.os.Handler
import android.os.RemoteException
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceDataStore
import com.pelridor.fast.R
import com.pelridor.fast.activity.base.PublicActivity
import com.pelridor.fast.core.ad.MainAdUtil
import com.pelridor.fast.core.ad.ResultAdUtil
import com.pelridor.fast.core.ad.ReturnAdUtil
import com.pelridor.fast.core.ad.VpnAdUtil
import com.pelridor.fast.databinding.ActivityMainBinding
import com.pelridor.fast.dialog.RotateDialog
import com.pelridor.fast.extend.doClick
import com.pelridor.fast.info.LinkData
import com.pelridor.fast.util.DataUtil
import com.pelridor.fast.util.PicUtil
import com.pelridor.fast.util.TellUtil.Companion.tellManager
import com.github.shadowsocks.Core
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.aidl.TrafficStats
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.database.PrivateDatabase
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.preference.DataStore
import com.github.shadowsocks.preference.OnPreferenceDataStoreChangeListener
import com.github.shadowsocks.utils.DirectBoot
import com.github.shadowsocks.utils.Key
import com.github.shadowsocks.utils.StartService
import com.google.android.gms.ads.nativead.NativeAd
import com.pelridor.fast.core.AppFlags
import com.google.gson.Gson
import timber.log.Timber
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.sql.SQLException
import java.util.Random

/**
 * layoutId and init are overrides of PublicActivity; mBinding is the inflated ActivityMainBinding
 * that every UI helper below writes to.
 */
class MainActivity : PublicActivity<ActivityMainBinding>() {

    //是否开启中
    private var isStarting = false

    //是否断开中
    private var isStopping = false

    /**
     * Tick counter shared by startTimer and stopTimer; each tick is one second, and reaching 10
     * resets it to 0 and carries on without the ad.
     */
    private var mTime = 0

    /**
     * Created on demand by showDialogToResult and set back to null by dismissRotateDialog, so at
     * most one instance is held.
     */
    private var rotateDialog: RotateDialog? = null

    //服务是否重新选择
    private var vpnSelectAgain = false

    /**
     * Every delayed step (timers, start or stop after 2000 ms, doVpn after 100 ms) is posted here,
     * so onPause can cancel them all in one call.
     */
    private val mHandler = Handler();

    /**
     * Profiles read back from the database in init; doSwitch picks from it at random for the smart
     * option and does nothing while it is empty.
     */
    private val mProfileList = ArrayList<Profile>();

    //连接服务器ID，默认-1为智能连接
    private var mServerId = -1L

    //连接服务器名称
    private var mServerName = "Smart Location"

    //连接服务器图标
    private var mIcon = R.mipmap.c

    //是否可以点击其他区域
    private var isCanClickAllView = true

    //发起连接
    private val connect = registerForActivityResult(StartService {
        // Defers doVpn by 100 ms through mHandler instead of calling it inline, so onPause can
        // still cancel it.
        mHandler.postDelayed({ doVpn() }, 100);
    }) {
        // The result is true when the VPN permission was refused: only then is the screen
        // re-enabled here; a start keeps it locked until a later state change or onPause.
        if (it) {
            isCanClickAllView = true
        }
    }

    /**
     * Waits up to about 10 seconds for the vpn ad after a connect. It polls once a second and
     * shows the connected UI and the dialog leading to results as soon as the ad is loaded or the
     * tenth retry has passed. Example: with the ad arriving after three polls, mTime reaches 3 and
     * the fourth run proceeds.
     */
    private val startTimer = object : Runnable {
        override fun run() {
            if (VpnAdUtil.mAd != null) {
                started()
                showDialogToResult()
            } else {
                if (mTime < 10) {
                    mTime++
                    mHandler.postDelayed(this, 1000)
                } else {
                    mTime = 0
                    started()
                    showDialogToResult()
                }
            }
        }
    }

    /**
     * Same polling as startTimer, but on success or timeout it only asks Core to stop; the UI
     * change and the move to results then come from changeState when Stopped arrives.
     */
    private val stopTimer = object : Runnable {
        override fun run() {
            if (VpnAdUtil.mAd != null) {
                Core.stopService()
            } else {
                if (mTime < 10) {
                    mTime++
                    mHandler.postDelayed(this, 1000)
                } else {
                    mTime = 0
                    Core.stopService()
                }
            }
        }
    }

    /**
     * Binding to the background service; it is dropped and made again when the service mode
     * changes, when the binder dies and on every onPause.
     */
    private val vpnConnection = ShadowsocksConnection()

    /**
     * Only Key.serviceMode is handled and other keys are ignored; the old binding is disconnected
     * before a new one is made with a fresh callback.
     */
    private val serviceModeListener = object : OnPreferenceDataStoreChangeListener {
        override fun onPreferenceDataStoreChanged(store: PreferenceDataStore, key: String?) {
            when (key) {
                Key.serviceMode -> {
                    vpnConnection.disconnect(this@MainActivity)
                    addVpnConnectionListener()
                }

                else -> {

                }
            }
        }
    }

    /**
     * Binds vpnConnection with a callback that forwards each service state to changeState and
     * ignores traffic events. This always calls connect, so callers disconnect first.
     */
    private fun addVpnConnectionListener() {
        vpnConnection.connect(this, object : ShadowsocksConnection.Callback {
            override fun onServiceDisconnected() = changeState(BaseService.State.Idle)

            override fun onBinderDied() {
                vpnConnection.disconnect(this@MainActivity)
                addVpnConnectionListener()
            }

            override fun onServiceConnected(service: IShadowsocksService) {
                changeState(try {
                    // The service reports its state as an ordinal into BaseService.State; a
                    // RemoteException during the call maps to Idle.
                    BaseService.State.values()[service.state]
                } catch (e: RemoteException) {
                    BaseService.State.Idle
                })
            }

            override fun stateChanged(state: BaseService.State) {
                changeState(state)
            }

            override fun trafficPersisted() {}

            override fun trafficUpdated(stats: TrafficStats) {}
        })
    }

    /**
     * Single sink for service states. Starting and Stopping only set flags, because doVpn has
     * already drawn those phases. On Started, isStarting separates a start this screen asked for
     * from a running service found on rebind. On Stopped, isStopping and isStarting separate a
     * start that failed, a disconnect and a stop with no Stopping state before it.
     */
    private fun changeState(state: BaseService.State) {
        when (state) {
            BaseService.State.Starting -> {
                isStarting = true
            }

            BaseService.State.Started -> {
                // No Starting state was seen, as when binding to a service that is already
                // running, so only the connected UI is drawn.
                if (!isStarting) {
                    started()
                } else {
                    // Marks the VPN as up; doVpn and serverSelectTell read this flag to choose
                    // between stopping and starting.
                    AppFlags.vpnType = true
                    isStarting = false
                    // The result and return ads are preloaded only when enabled and not already
                    // cached; their callbacks only raise tellManager flags.
                    if (ResultAdUtil.mShowAd && ResultAdUtil.mAd == null) {
                        ResultAdUtil.requestAd(this, {
                            tellManager.resultClickTell.value = true
                        }, {
                            // The load callback passes either the native ad or a String; only an
                            // empty String raises resultTell, and other Strings are ignored.
                            when (it) {
                                is NativeAd -> {
                                    tellManager.resultShowTell.value = true
                                }

                                is String -> {
                                    if (it.isEmpty()) {
                                        tellManager.resultTell.value = true
                                    }
                                }

                                else -> {}
                            }
                        })
                    }
                    if (ReturnAdUtil.mShowAd && ReturnAdUtil.mAd == null) {
                        ReturnAdUtil.requestAd(this) {
                            if (!it) {
                                tellManager.backTell.value = true
                            }
                        }
                    }
                    // With the vpn ad enabled, startTimer decides when the connected UI appears;
                    // if no ad is cached a load is requested first, so the timer has something to
                    // wait for.
                    if (VpnAdUtil.mShowAd) {
                        if (VpnAdUtil.mAd != null) {
                            mHandler.post(startTimer)
                        } else {
                            VpnAdUtil.apply {
                                if (mShowAd && mAd == null) {
                                    requestAd(this@MainActivity)
                                }
                            }
                            mHandler.post(startTimer)
                        }
                    } else {
                        // With the vpn ad disabled, the result screen opens at once without the
                        // dialog.
                        started()
                        toResult()
                    }
                }
            }

            BaseService.State.Stopping -> {
                isStopping = true
            }

            BaseService.State.Stopped -> {
                // isStopping set means this Stopped followed a Stopping state reported while
                // bound.
                if (isStopping) {
                    isStopping = false
                    // isStarting still set means the service stopped before reaching Started. The
                    // previous server title and icon are put back and the screen is unlocked
                    // without opening results.
                    if (isStarting) {
                        isStarting = false
                        stopped()
                        isCanClickAllView = true
                        mBinding.title.text = mServerName
                        mBinding.bView.setImageResource(mIcon)
                    } else {
                        // Only the stop of a connection that reached Started (vpnType true) opens
                        // results; vpnType is cleared first, so toResult sends type 0.
                        if (AppFlags.vpnType) {
                            AppFlags.vpnType = false
                            if (VpnAdUtil.mShowAd) {
                                if (VpnAdUtil.mAd != null) {
                                    stopped()
                                    showDialogToResult()
                                } else {
                                    stopped()
                                    showDialogToResult()
                                }
                            } else {
                                stopped()
                                toResult()
                            }
                        }
                    }
                } else {
                    // A Stopped with no Stopping before it, such as the state found on bind, only
                    // redraws the stopped UI.
                    stopped()
                }
            }

            else -> {

            }
        }
    }


    /**
     * Points Core at a profile. -1 means smart: a random profile from mProfileList is chosen and
     * its name and icon become the displayed server. An explicit id is switched directly and
     * leaves mServerName and mIcon to the caller. Example: with 5 profiles, nextInt(5) gives an
     * index from 0 to 4.
     */
    private fun doSwitch(serverId: Long) {
        if (mProfileList.isEmpty()) return
        if (serverId == -1L) {
            mProfileList[Random().nextInt(mProfileList.size)].apply {
                mServerName = name ?: "Smart Location"
                // An icon of -1 means none is set, so R.mipmap.c is used instead.
                mIcon = if (icon == -1) R.mipmap.c else icon
                Core.switchProfile(id)
            }
        } else {
            Core.switchProfile(serverId)
        }
    }

    //点击BTN的回调
    private fun doVpn() {
        // Runs only after the permission launcher. vpnType sets the direction: connected means
        // stop; otherwise start, or reload when a new server was picked while connected. Both
        // paths draw the transitional UI first and call Core only after a delay, with the spinner
        // running meanwhile.
        if (VpnAdUtil.mShowAd) {
            if (AppFlags.vpnType) {
                stopping()
                // Before a stop, the result and return ads are requested when enabled and not
                // cached, as on connect.
                if (ResultAdUtil.mAd == null) {
                    if (ResultAdUtil.mShowAd) {
                        if (ResultAdUtil.mAd == null) {
                            ResultAdUtil.requestAd(this, {
                                tellManager.resultClickTell.value = true
                            }, {
                                when (it) {
                                    is NativeAd -> {
                                        tellManager.resultShowTell.value = true
                                    }

                                    is String -> {
                                        if (it.isEmpty()) {
                                            tellManager.resultTell.value = true
                                        }
                                    }

                                    else -> {}
                                }
                            })
                        }
                    }
                }
                if (ReturnAdUtil.mAd == null) {
                    if (ReturnAdUtil.mShowAd) {
                        if (ReturnAdUtil.mAd == null) {
                            ReturnAdUtil.requestAd(this) {
                                if (!it) {
                                    tellManager.backTell.value = true
                                }
                            }
                        }
                    }
                }
                // With no vpn ad loaded, one is requested and stopTimer polls for it; with one
                // already loaded, the stop follows after a fixed 2000 ms.
                if (VpnAdUtil.mAd == null) {
                    if (VpnAdUtil.mShowAd) {
                        if (VpnAdUtil.mAd == null) {
                            VpnAdUtil.requestAd(this)
                        }
                    }
                    mHandler.post(stopTimer)
                } else {
                    mHandler.postDelayed({ Core.stopService() }, 2000)
                }
            } else {
                starting()
                mHandler.postDelayed(
                    {
                        // vpnSelectAgain is set by serverSelectTell when the server changes while
                        // connected, and reloadService is used instead of startService then.
                        if (vpnSelectAgain) {
                            Core.reloadService()
                        } else {
                            Core.startService()
                        }
                    }, 2000
                )
            }
        } else {
            // Ad-free path: the same transitional UI and 2000 ms delay, with vpnType read again
            // when the delay ends.
            if (AppFlags.vpnType) {
                stopping()
            } else {
                starting()
            }
            mHandler.postDelayed(
                {
                    if (AppFlags.vpnType) {
                        Core.stopService()
                    } else {
                        if (vpnSelectAgain) {
                            Core.reloadService()
                        } else {
                            Core.startService()
                        }
                    }
                }, 2000
            )
        }
    }

    override fun layoutId() = R.layout.activity_main

    override fun init() {

        // Profiles are rebuilt on every init: the table is emptied, then refilled from
        // DataUtil.SERVERS.
        PrivateDatabase.profileDao.deleteAll()

        DirectBoot.clean()

        // An empty SERVERS string leaves the table and mProfileList empty, so doSwitch does
        // nothing on later taps.
        if (DataUtil.SERVERS.isNotEmpty()) {
            try {
                val mLinkData = Gson().fromJson(DataUtil.SERVERS, LinkData::class.java)
                mLinkData.vpn.apply {
                    for (index in 0 until size) {
                        get(index).apply {
                            // id is reset to 0 before insert and replaced by the id that create
                            // returns; userOrder takes the next order, or 0 when the DAO returns
                            // null.
                            id = 0
                            userOrder = PrivateDatabase.profileDao.nextOrder() ?: 0
                            id = PrivateDatabase.profileDao.create(this)
                        }
                    }
                    var profiles: List<Profile>? = null
                    try {
                        profiles = PrivateDatabase.profileDao.listAll()
                    } catch (e: SQLiteCantOpenDatabaseException) {
                        // A database that cannot be opened is rethrown as IOException and logged
                        // by the outer catch; other SQL errors leave profiles null and skip
                        // filling the list.
                        throw IOException(e)
                    } catch (e: SQLException) {
                        Timber.w(e)
                    }
                    mProfileList.clear()
                    if (profiles != null) {
                        for (i in profiles.indices){
                            // Each profile takes its icon from PicUtil.icons at the index where
                            // its name first appears in PicUtil.serversNames, and unknown names
                            // get R.mipmap.c. Example: a name at index 2 of serversNames takes
                            // icons[2].
                            if (PicUtil.serversNames.contains(profiles[i].name)) {
                                for (j in PicUtil.serversNames.indices) {
                                    if (PicUtil.serversNames[j] == profiles[i].name) {
                                        profiles[i].apply {
                                            icon = PicUtil.icons[j]
                                        }
                                        break
                                    }
                                }
                            } else {
                                profiles[i].apply {
                                    icon = R.mipmap.c
                                }
                            }
                        }
                        mProfileList.addAll(profiles)
                        // Picks a random profile right away, so mServerName and mIcon name a real
                        // server before any tap.
                        doSwitch(-1)
                    }
                }
            } catch (e: Exception) {
                // Any parse or database failure is logged with its full stack trace instead of
                // ending init.
                val sw = StringWriter()
                val pw = PrintWriter(sw)
                e.printStackTrace(pw)
                pw.flush()
                Timber.w(sw.toString())
            }
        }

        changeState(BaseService.State.Idle)

        addVpnConnectionListener()

        // Registered here and unregistered in onDestroy.
        DataStore.publicStore.registerChangeListener(serviceModeListener)

        mBinding.apply {

            doClick(cView, bView, title, btn, dView) {
                // While a connect or disconnect is in flight, every view ignores taps.
                if (isCanClickAllView) {
                    when (this) {
                        cView -> {
                            startActivity(Intent(this@MainActivity, SetActivity::class.java))
                        }

                        bView, title -> {
                            // The current title is passed to ManyActivity under the key
                            // serverName.
                            mParams.put("serverName", mBinding.title.text.toString())
                            ManyActivity::class.java.toRouter()
                        }

                        // btn and dView behave the same: lock the screen, switch to the chosen or
                        // smart server, then ask for VPN permission, whose callback goes on to
                        // doVpn. When already connected, doVpn then takes its stop branch.
                        btn -> {
                            isCanClickAllView = false
                            vpnSelectAgain = false
                            doSwitch(mServerId)
                            connect.launch(null)
                        }

                        dView -> {
                            isCanClickAllView = false
                            vpnSelectAgain = false
                            doSwitch(mServerId)
                            connect.launch(null)
                        }

                        else -> {

                        }
                    }
                }
            }

            // A server picked on another screen. When disconnected, it connects through the
            // permission launcher. When connected, it marks a reselect, clears vpnType and draws
            // the stopped UI, so doVpn takes its start branch and calls reloadService.
            tellManager.serverSelectTell.observe(this@MainActivity) {
                it?.apply {
                    isCanClickAllView = false
                    mServerName = name ?: "Smart Location"
                    mIcon = if (icon == -1) R.mipmap.c else icon
                    mServerId = id
                    doSwitch(mServerId)
                    if (!AppFlags.vpnType) {
                        vpnSelectAgain = false
                        connect.launch(null)
                    } else {
                        vpnSelectAgain = true
                        AppFlags.vpnType = false
                        stopped()
                        mHandler.postDelayed({ doVpn() }, 100);
                    }
                }
            }

            tellManager.mainShowTell.observe(this@MainActivity) {
                if (it) {
                    if (MainAdUtil.mShowAd) {
                        if (MainAdUtil.mAd != null) {
                            // The cached main ad is shown only if its view is not already visible,
                            // and only once the activity is resumed.
                            if (adView.visibility != View.VISIBLE) {
                                lifecycleScope.launchWhenResumed {
                                    MainAdUtil.mAd?.apply {
                                        MainAdUtil.showAd(
                                            this,
                                            this@MainActivity,
                                            mBinding
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            tellManager.mainClickTell.observe(this@MainActivity) {
                if (it) {
                    // A click on the main ad hides its view.
                    adView.visibility = View.INVISIBLE
                }
            }

        }

    }

    /**
     * Leaving this screen for good also asks Core to stop the VPN service.
     */
    override fun onDestroy() {
        super.onDestroy()
        DataStore.publicStore.unregisterChangeListener(serviceModeListener)
        vpnConnection.disconnect(this)
        Core.stopService()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // While locked, back is neither handled here nor passed to super; when unlocked it
                // sends the task to the background instead of finishing this activity.
                if (!isCanClickAllView) {
                    false
                } else {
                    moveTaskToBack(true)
                    true
                }
            }

            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing unlocks the screen, rebinds so the state is read again, and cancels every
        // pending mHandler step, including both timers and the delayed start or stop calls.
        isCanClickAllView = true
        vpnConnection.disconnect(this)
        addVpnConnectionListener()
        mHandler.removeCallbacksAndMessages(null)
        // Dismissing the dialog waits until the activity is resumed again.
        lifecycleScope.launchWhenResumed { dismissRotateDialog() }
    }

    override fun onStart() {
        super.onStart()
        // Requests the main ad when enabled and none is cached, showing it once loaded; otherwise
        // shows the cached one, or hides the ad view when the main ad is off. The first callback
        // hides the view and unlocks the screen.
        if (MainAdUtil.mShowAd) {
            if (MainAdUtil.mAd == null) {
                MainAdUtil.requestAd(this, {
                    mBinding.adView.visibility = View.INVISIBLE
                    isCanClickAllView = true
                }, {
                    when (it) {
                        is NativeAd -> {
                            lifecycleScope.launchWhenResumed {
                                MainAdUtil.mAd?.apply {
                                    if (mBinding.adView.visibility != View.VISIBLE) {
                                        MainAdUtil.showAd(this, this@MainActivity, mBinding)
                                    }
                                }
                            }
                        }

                        else -> {

                        }
                    }
                })
            } else {
                if (mBinding.adView.visibility != View.VISIBLE) {
                    lifecycleScope.launchWhenResumed {
                        MainAdUtil.mAd?.apply {
                            MainAdUtil.showAd(this, this@MainActivity, mBinding)
                        }
                    }
                }
            }
        } else {
            lifecycleScope.launchWhenResumed { mBinding.adView.visibility = View.INVISIBLE }
        }
    }

    override fun onStop() {
        // A timeout of 0 turns off traffic updates from the service while the screen is not
        // visible.
        vpnConnection.bandwidthTimeout = 0
        super.onStop()
    }

    /**
     * Shows the rotate dialog once resumed. 2000 ms later it dismisses the dialog and shows the
     * vpn ad if one is loaded, passing toResult as the ad's callback, or else opens results
     * directly. The delay is posted on mHandler, so onPause cancels it.
     */
    private fun showDialogToResult() {
        lifecycleScope.launchWhenResumed {
            if (rotateDialog == null) rotateDialog = RotateDialog()
            rotateDialog?.apply {
                showDialog(supportFragmentManager)
            }
        }
        mHandler.postDelayed({
            lifecycleScope.launchWhenResumed { dismissRotateDialog() }
            if (VpnAdUtil.mAd != null) {
                VpnAdUtil.showAd(this@MainActivity) { toResult() }
            } else {
                toResult()
            }
        }, 2000)
    }

    private fun dismissRotateDialog() {
        // isAdded guards against dismissing a dialog that was never shown, and the reference is
        // cleared only after a dismiss.
        if (null != rotateDialog && rotateDialog!!.isAdded) {
            rotateDialog?.dismissAllowingStateLoss()
            rotateDialog = null
        }
    }

    private fun startLoading() {
        mBinding.eView.apply {
            // One full turn around the view's center every 3500 ms, repeating until started or
            // stopped calls clearAnimation.
            val rotateAnimation = RotateAnimation(
                0.0f, 360f,
                Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,
                0.5f
            )
            rotateAnimation.interpolator = LinearInterpolator()
            rotateAnimation.duration = 3500
            rotateAnimation.repeatCount = Animation.INFINITE
            rotateAnimation.startOffset = 10
            startAnimation(rotateAnimation)
        }
    }

    /**
     * Connected look: title and icon come from mServerName and mIcon; neither vpnType nor the
     * click lock changes here.
     */
    private fun started() {
        mBinding.apply {
            title.apply {
                text = mServerName
                setTextColor(Color.parseColor("#20C76B"))
            }
            bView.setImageResource(mIcon)
            eView.setImageResource(R.mipmap.i)
            fView.setImageResource(R.mipmap.k)
            type.apply {
                text = "Connected"
                setTextColor(Color.parseColor("#607CCA"))
            }
            eView.clearAnimation()
        }
    }

    /**
     * Connecting look with the spinner running; the title and icon stay as they are.
     */
    private fun starting() {
        mBinding.apply {
            type.apply {
                text = "Connecting..."
                setTextColor(Color.parseColor("#20C76B"))
            }
            eView.setImageResource(R.mipmap.h)
            fView.setImageResource(R.mipmap.l)
            startLoading()
        }
    }

    /**
     * Disconnected look: only colors and images change, and the title text and icon stay as they
     * are.
     */
    private fun stopped() {
        mBinding.apply {
            title.setTextColor(Color.parseColor("#000000"))
            eView.setImageResource(R.mipmap.g)
            fView.setImageResource(R.mipmap.l)
            type.apply {
                text = "Disconnect"
                setTextColor(Color.parseColor("#000000"))
            }
            eView.clearAnimation()
        }
    }

    /**
     * Disconnecting look with the spinner running.
     */
    private fun stopping() {
        mBinding.apply {
            type.apply {
                text = "Disconnecting..."
                setTextColor(Color.parseColor("#000000"))
            }
            eView.setImageResource(R.mipmap.j)
            fView.setImageResource(R.mipmap.k)
            startLoading()
        }
    }

    /**
     * Unlocks the screen and opens ResultActivity with type 1 when vpnType is true at this moment
     * and 0 otherwise.
     */
    private fun toResult() {
        isCanClickAllView = true
        mParams.put("type", if (AppFlags.vpnType) 1 else 0)
        ResultActivity::class.java.toRouter()
    }

}
