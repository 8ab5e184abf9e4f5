package com.pelridor.fast.start

import android.view.KeyEvent
import android.view.animation.AlphaAnimation
import com.google.android.gms.ads.AdRequest
import com.pelridor.fast.core.AppFlags
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelridor.fast.AppTest
import com.pelridor.fast.activity.MainActivity
import com.pelridor.fast.activity.StartActivity
import com.pelridor.fast.core.ad.MainAdUtil
import com.pelridor.fast.core.ad.StartAdUtil
import com.pelridor.fast.util.DataUtil
import com.pelridor.fast.util.ShareUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StartActivityTest : AppTest() {

    // The logo fades in, the bar runs, Back is swallowed, the start ad is shown once loaded,
    // then the main screen opens.
    @Test
    fun splashShowsStartAdThenMain() {
        val splash = launch(StartActivity::class.java)
        val bar = splash.mBinding.progress
        // Becoming visible runs the 2.5 s fade-in on the looper's clock.
        assertTrue(splash.mBinding.aView.animation is AlphaAnimation)
        // Strictly between 0 and 100 means the bar has started but not finished at launch.
        assertTrue(bar.progress in 1..99)
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP))
            // Both halves of a Back press are consumed, so the splash neither finishes nor moves
            // on.
            assertTrue(splash.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK)))
        assertFalse(splash.isFinishing)
        assertNull(nextStarted())
        // Five seconds of looper time cover the fade-in, the bar and the start ad.
        idle(5000)
        assertEquals(100, bar.progress)
        // Exactly one show is counted for this splash.
        assertEquals(1, ShareUtil.getInt("startAdShowNum"))
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(splash.isFinishing)
    }

    // Leaving the splash and coming back restarts its bar, and the return to the
    // foreground opens the splash in a new task; neither the cold start nor a return while a start
    // ad is on screen opens one.
    @Test
    fun comingBackRestartsSplash() {
        val splash = launch(StartActivity::class.java)
        val bar = splash.mBinding.progress
        val before = bar.progress
        assertNull(nextStarted())
        // The splash's controller, because it was launched last.
        val controller = controllers.last()
        controller.pause().stop().restart().resume()
        assertEquals(StartActivity::class.java.name, nextStarted()?.component?.className)
        idle(150)
        // The bar is lower than at launch after 150 ms, so it started over.
        assertTrue("${bar.progress} < $before", bar.progress < before)
        // This flag marks a start ad as on screen, so this return opens nothing.
        AppFlags.startShowButNoCloseButRestart = true
        controller.pause().stop().restart().resume()
        assertNull(nextStarted())
    }

    // The splash fetches the remote config and puts it in force again: the server
    // list, and unit ids moved on by failover back to their list's first id.
    @Test
    fun splashFetchPutsConfigBack() {
        // No fill on the first id of each list makes failover move REQUEST_ID to the second id.
        AdRequest.noFillUnits += listOf(StartAdUtil.adList[0], MainAdUtil.adList[0])
        launch(StartActivity::class.java)
        idle()
        assertEquals(StartAdUtil.adList[1], StartAdUtil.REQUEST_ID)
        assertEquals(MainAdUtil.adList[1], MainAdUtil.REQUEST_ID)
        // Blanked so the last assert shows that the second fetch wrote it back.
        DataUtil.SERVERS = ""
        launch(StartActivity::class.java)
        idle()
        assertEquals(StartAdUtil.adList[0], StartAdUtil.REQUEST_ID)
        assertEquals(MainAdUtil.adList[0], MainAdUtil.REQUEST_ID)
        assertEquals(FirebaseRemoteConfig.getInstance().getString("servers"), DataUtil.SERVERS)
    }

    // When every start unit id answers no fill, the splash still opens the main screen.
    @Test
    fun noStartAdStillOpensMain() {
        // The whole start list answers no fill, so failover runs out of ids.
        AdRequest.noFillUnits += StartAdUtil.adList
        launch(StartActivity::class.java)
        // Three seconds of looper time are enough to give up on the ad and move on.
        idle(3000)
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
    }
}
