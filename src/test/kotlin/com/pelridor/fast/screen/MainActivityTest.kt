package com.pelridor.fast.screen

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import com.github.shadowsocks.Core
import com.github.shadowsocks.bg.BaseService.State
import com.github.shadowsocks.database.PrivateDatabase
import com.github.shadowsocks.preference.DataStore
import com.github.shadowsocks.utils.Key
import com.google.android.gms.ads.AdRequest
import com.pelridor.fast.activity.MainActivity
import com.pelridor.fast.activity.ManyActivity
import com.pelridor.fast.core.ad.VpnAdUtil
import com.pelridor.fast.util.PicUtil
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

class MainActivityTest : ScreenTest() {

    private fun look(m: MainActivity) = m.mBinding.type.text

    private fun profiles() = PrivateDatabase.profileDao.listAll()

    // Each open rebuilds the profiles from the server list, picks one at random.
    @Test
    fun opensWithServersAndRandomPick() {
        // With ten opens a fixed pick would show as one id; a random pick gives more than one.
        val picks = List(10) { launch(MainActivity::class.java); Core.currentProfileId }.toSet()
        assertEquals(PicUtil.serversNames, profiles().map { it.name })
        assertTrue(profiles().map { it.id }.containsAll(picks) && picks.size > 1)
    }

    // Connecting..., the tunnel after 2 s, the pick's connected look, dialog 2 s, result type 1.
    @Test
    fun connectShowsConnectedThenResult() {
        val m = launch(MainActivity::class.java)
        // At 1.9 s the tunnel is still stopped; by 2.3 s it is connected.
        m.mBinding.dView.performClick()
        run(1900)
        assertEquals("Connecting...", look(m))
        assertEquals(State.Stopped, Core.state)
        run(400)
        val name = m.mBinding.title.text.toString()
        assertEquals("Connected", look(m))
        assertEquals(Color.parseColor("#20C76B"), m.mBinding.title.currentTextColor)
        // The icon is the one at the server's index in serversNames.
        assertEquals(PicUtil.icons[PicUtil.serversNames.indexOf(name)], shadowOf(m.mBinding.bView.drawable).createdFromResId)
        assertEquals(profiles().first { it.name == name }.id, Core.currentProfileId)
        assertNotNull(m.supportFragmentManager.findFragmentByTag("RotateDialog"))
        // The dialog holds the result: none at 1.6 s, type 1 by 2 s.
        run(1600)
        assertNull(nextStarted())
        run(400)
        assertEquals(1, result())
    }

    // A refused VPN consent starts nothing and frees the screen; a given one connects.
    @Test
    fun vpnConsent() {
        // A non-null prepare intent makes the screen ask for consent.
        ShadowVpnService.setPrepareResult(Intent("consent"))
        val m = launch(MainActivity::class.java)
        for (answer in listOf(Activity.RESULT_CANCELED, Activity.RESULT_OK)) {
            assertEquals(State.Stopped, Core.state)
            m.mBinding.btn.performClick()
            // The cancel leaves the tunnel stopped, so the second pass starts from the same state.
            shadowOf(m).receiveResult(shadowOf(m).nextStartedActivityForResult.intent, answer, null)
            run(2500)
        }
        assertEquals(State.Started, Core.state)
    }

    // With no VPN ad, connect and disconnect wait ~10 s for it, then go on.
    @Test
    fun waitsForVpnAdAtMostTenSeconds() {
        // No fill on every VPN unit makes the screen wait out its limit.
        AdRequest.noFillUnits += VpnAdUtil.adList
        val m = launch(MainActivity::class.java)
        m.mBinding.btn.performClick()
        // The tunnel is up by 11.9 s while the screen still waits for the ad; the result comes
        // within 3.3 s more.
        run(11900)
        assertEquals(State.Started, Core.state)
        assertEquals("Connecting...", look(m))
        run(3300)
        assertEquals(1, result())
        m.mBinding.btn.performClick()
        // On disconnect the tunnel keeps running through the ad wait.
        run(9900)
        assertEquals("Disconnecting...", look(m))
        assertEquals(State.Started, Core.state)
        run(3300)
        assertEquals(0, result())
    }

    // Disconnect stops the tunnel; disconnected look; after the dialog, result type 0.
    @Test
    fun disconnectShowsResult() {
        val m = launch(MainActivity::class.java)
        toggle(m)
        assertEquals(1, result())
        m.mBinding.btn.performClick()
        run(300)
        assertEquals(State.Stopped, Core.state)
        assertEquals("Disconnect", look(m))
        assertEquals(Color.BLACK, m.mBinding.title.currentTextColor)
        run(2500)
        assertEquals(0, result())
    }

    // A stop while the start is pending (a failed start) restores the screen, no result.
    @Test
    fun failedStartRestoresScreen() {
        val m = launch(MainActivity::class.java)
        m.mBinding.btn.performClick()
        run(300)
        // Starting, Stopping, Stopped is a failed start; toList copies the callbacks so they may
        // change the list during the loop.
        Core.callbacks.toList().forEach { c -> listOf(State.Starting, State.Stopping, State.Stopped).forEach(c::stateChanged) }
        assertEquals(profiles().first { it.id == Core.currentProfileId }.name, m.mBinding.title.text)
        assertEquals("Disconnect", look(m))
        assertNull(nextStarted())
        assertTrue(back(m))
    }

    // A picked server connects, or reloads the tunnel while connected; result type 1.
    @Test
    fun pickedServerConnectsOrReloads() {
        val m = launch(MainActivity::class.java)
        // Row 1 connects from stopped; row 3 reloads while connected.
        for (row in listOf(1, 3)) {
            m.mBinding.title.performClick()
            launch(ManyActivity::class.java, nextStarted()!!).mBinding.addView.getChildAt(row).performClick()
            run(1900)
            assertEquals("Connecting...", look(m))
            run(2600)
            assertEquals(PicUtil.serversNames[row], m.mBinding.title.text)
            assertEquals(profiles()[row].id, Core.currentProfileId)
            assertEquals(1, result())
        }
    }

    // Back is not consumed during an action; else it moves the task back, unfinished.
    @Test
    fun backSendsTaskToBack() {
        val m = launch(MainActivity::class.java)
        m.mBinding.btn.performClick()
        // Back is not consumed while the action runs.
        assertFalse(back(m))
        assertFalse(shadowOf(m).isTaskMovedToBack)
        // 4.6 s covers the connect, the dialog and the result start.
        run(4600)
        assertTrue(back(m))
        assertTrue(shadowOf(m).isTaskMovedToBack)
        assertFalse(m.isFinishing)
    }

    // A service-mode change rebinds: the screen hears a start it missed while unbound.
    @Test
    fun serviceModeChangeRebinds() {
        val m = launch(MainActivity::class.java)
        // With the callbacks cleared, the screen does not hear this start until it rebinds.
        Core.callbacks.clear()
        Core.startService()
        run(100)
        assertEquals("Disconnect", look(m))
        DataStore.publicStore.putString(Key.serviceMode, "proxy")
        run(100)
        assertEquals("Connected", look(m))
        assertNull(nextStarted())
    }
}
