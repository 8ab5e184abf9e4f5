package com.pelridor.fast

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.github.shadowsocks.Core
import com.google.android.gms.ads.AdRequest
import com.pelridor.fast.core.AppFlags
import com.pelridor.fast.activity.base.FlagApplication
import com.pelridor.fast.core.ad.MainAdUtil
import com.pelridor.fast.core.ad.ResultAdUtil
import com.pelridor.fast.core.ad.ReturnAdUtil
import com.pelridor.fast.core.ad.StartAdUtil
import com.pelridor.fast.core.ad.VpnAdUtil
import com.pelridor.fast.util.TellUtil
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Base of the app's Robolectric tests. The app runs from its manifest (FlagApplication, then the
 * activities built here, each reported in front to ActivityManager as a device does). Robolectric
 * keeps one class loader for all tests, so the app's process-wide state is put back before each one
 * and the activities built here are destroyed after it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /** The activities built with launch(), to take one to the background and back. */
    protected val controllers = mutableListOf<ActivityController<out Activity>>()

    val app: FlagApplication get() = RuntimeEnvironment.getApplication() as FlagApplication

    @Before
    fun freshProcess() {
        // Each object keeps its fields across tests, so every one is set back to the value a new
        // process starts with.
        AppFlags.vpnType = false
        AppFlags.isOrganic = true
        AppFlags.startShowButNoCloseButRestart = false
        StartAdUtil.apply { mAd = null; synchronizedRequest = false; mShowAd = true }
        VpnAdUtil.apply { mAd = null; synchronizedRequest = false; mShowAd = true }
        ReturnAdUtil.apply { mAd = null; synchronizedRequest = false; mShowAd = true }
        MainAdUtil.apply { mAd = null; synchronizedRequest = false; mShowAd = true }
        ResultAdUtil.apply { mAd = null; synchronizedRequest = false; mShowAd = true }
        // Units that an earlier test made fail with no fill.
        AdRequest.noFillUnits.clear()
        TellUtil.tellManager.apply {
            listOf(mainShowTell, mainClickTell, resultShowTell, resultClickTell, resultTell, backTell).forEach { it.value = false }
            serverSelectTell.value = null
        }
        // Stops any VPN service an earlier test started.
        Core.stopService()
        // Runs what the resets posted, before the test begins.
        idle()
    }

    @After
    fun destroyActivities() {
        // Newest first, as a back stack closes; runCatching so one already destroyed does not stop
        // the rest.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** Builds the activity with the intent the app sent (or a plain one) and brings it to the front. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): T {
        // Set in front before setup, so code run on create and resume sees this activity as the
        // foreground one.
        front(type)
        return Robolectric.buildActivity(type, intent).setup().also { controllers += it }.get()
    }

    /** Reports the activity of this class as the top of the app's task. */
    fun front(type: Class<out Activity>) {
        shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(
            listOf(ActivityManager.RunningTaskInfo().apply { topActivity = ComponentName(app, type) })
        )
    }

    /** Runs the main looper: what is due now, or all that falls due within ms. */
    fun idle(ms: Long = 0) {
        // idle() runs only what is due now; idleFor also moves the clock forward.
        if (ms == 0L) shadowOf(Looper.getMainLooper()).idle()
        else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** The next activity the app started, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity
}
