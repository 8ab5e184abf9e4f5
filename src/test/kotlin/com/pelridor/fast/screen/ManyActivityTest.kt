package com.pelridor.fast.screen

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.github.shadowsocks.database.PrivateDatabase
import com.pelridor.fast.R
import com.pelridor.fast.activity.MainActivity
import com.pelridor.fast.activity.ManyActivity
import com.pelridor.fast.util.DataUtil
import com.pelridor.fast.util.PicUtil
import com.pelridor.fast.util.TellUtil
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ManyActivityTest : ScreenTest() {

    private val picked get() = TellUtil.tellManager.serverSelectTell.value?.name

    // The list as the main screen opens it
    private fun open(connected: Boolean = false): ManyActivity {
        val m = launch(MainActivity::class.java)
        // The connect's result intent is taken off, so the next started intent is the list.
        if (connected) toggle(m).also { nextStarted() }
        m.mBinding.bView.performClick()
        val intent = nextStarted()!!
        assertEquals(ManyActivity::class.java.name, intent.component?.className)
        assertEquals(m.mBinding.title.text, intent.getStringExtra("serverName"))
        return launch(ManyActivity::class.java, intent)
    }

    private fun rows(l: ManyActivity) = List(l.mBinding.addView.childCount) { l.mBinding.addView.getChildAt(it) }
    private fun label(row: View) = row.findViewById<TextView>(R.id.serverStatus)!!
    private fun pic(row: View, id: Int) = shadowOf(row.findViewById<ImageView>(id)!!.drawable).createdFromResId

    // Until the pings redrew the rows (at most ~30 s)
    private fun pinged(l: ManyActivity) = (1..200).firstOrNull {
        idle(100)
        // The pings run off the main thread, so real time must pass as well as looper time.
        Thread.sleep(50)
        label(rows(l)[0]).visibility == View.VISIBLE
    }

    // Rows with flag and name, current one selected, redrawn with the ping time (class 1) off the
    // main thread; a tap selects that server and closes the list.
    @Test
    fun listsPingsAndSelects() {
        val l = open(connected = true)
        val current = l.intent.getStringExtra("serverName")
        // The labels stay hidden until the pings are in.
        assertTrue(rows(l).all { label(it).visibility == View.INVISIBLE })
        pinged(l)
        assertEquals(PicUtil.serversNames, rows(l).map { it.findViewById<TextView>(R.id.serverName)!!.text })
        rows(l).forEachIndexed { i, row ->
            assertEquals(PicUtil.icons[i], pic(row, R.id.serverIcon))
            val mark = if (PicUtil.serversNames[i] == current) R.mipmap.ic_server_selected else R.mipmap.ic_server_unselected
            assertEquals(mark, pic(row, R.id.serverStatusIcon))
            // Ping times are shown as whole milliseconds, at least 1.
            assertTrue(label(row).text.matches(Regex("[1-9][0-9]*ms")))
            assertEquals(Color.parseColor("#1FDB74"), label(row).currentTextColor)
        }
        rows(l)[2].performClick()
        // Row 2 of the bundled server list is Germany.
        assertEquals("Germany", picked)
        assertTrue(l.isFinishing)
    }

    // Back is swallowed, backClick closes the list, zView picks a random server and closes it.
    @Test
    fun backAndRandomPick() {
        val l = open()
        assertTrue(back(l))
        assertFalse(l.isFinishing)
        l.mBinding.backClick.performClick()
        assertTrue(l.isFinishing)
        val z = launch(ManyActivity::class.java, l.intent)
        val picks = List(10) { z.mBinding.zView.performClick(); picked }.toSet()
        assertTrue(z.isFinishing)
        assertTrue(picks.size > 1 && PicUtil.serversNames.containsAll(picks))
        // With no profiles left, zView still closes the list.
        PrivateDatabase.profileDao.deleteAll()
        val none = launch(ManyActivity::class.java, l.intent)
        none.mBinding.zView.performClick()
        assertTrue(none.isFinishing)
    }

    // A list left before its pings end is not redrawn.
    @Test
    fun leftBeforeThePingsEnd() {
        DataUtil.SERVERS = """{"vpn":[{"name":"Japan","host":"127.0.0.1"}]}"""
        val l = open()
        // The list is destroyed before the ping lands; then the test waits in real time until the
        // ping has set its class.
        controllers.last().pause().stop().destroy()
        (1..200).firstOrNull { Thread.sleep(50); l.mList[0].pingType != 0 }
        Thread.sleep(100)
        idle(100)
        assertEquals(View.INVISIBLE, label(rows(l)[0]).visibility)
    }

    // Within 400 ms is class 1; no host gives 0 ms, loss unknown: class 3, label hidden; an
    // unknown name gets the default icon.
    @Test
    fun pingClasses() {
        DataUtil.SERVERS = """{"vpn":[{"name":"Japan","host":"127.0.0.1"},{"name":"Mars","host":""}]}"""
        val l = open()
        pinged(l)
        val (japan, mars) = rows(l)
        assertEquals(R.mipmap.flag_jp, pic(japan, R.id.serverIcon))
        assertEquals(Color.parseColor("#1FDB74"), label(japan).currentTextColor)
        assertEquals(R.mipmap.ic_server_default, pic(mars, R.id.serverIcon))
        assertEquals(View.INVISIBLE, label(mars).visibility)
        // Japan pings localhost within 400 ms, giving class 1; Mars has no host, giving class 3.
        assertEquals(listOf(1, 3), l.mList.map { it.pingType })
    }
}
