package com.pelridor.fast.screen

import android.app.Activity
import android.view.KeyEvent
import com.pelridor.fast.AppTest
import com.pelridor.fast.activity.MainActivity
import com.pelridor.fast.activity.ResultActivity
import org.junit.Before
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowVpnService

/** A device with VPN consent given, and the steps the screen tests share. */
abstract class ScreenTest : AppTest() {

    // Robolectric asks for consent by default, and moves the clock on for each animation frame.
    @Before
    fun device() {
        // A null intent means consent is already given, so the tunnel starts with no consent
        // screen.
        ShadowVpnService.setPrepareResult(null)
        // While paused, the clock moves only when a test idles, so the timings in these tests stay
        // exact.
        ShadowChoreographer.setPaused(true)
    }

    // The main looper for ms, in steps: in one long idle a pending frame holds back what is due.
    fun run(ms: Int) = repeat(ms / 20) { idle(20) }

    // The "type" extra of the result screen the app started next, or null
    fun result() = nextStarted()?.takeIf { it.component?.className == ResultActivity::class.java.name }?.getIntExtra("type", -1)

    // Back on the drawn screen (key tracking needs a frame); whether the down was consumed
    fun back(a: Activity): Boolean {
        // 40 ms lets at least one frame draw first.
        run(40)
        return a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            .also { a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)) }
    }

    // Taps the main button; the connect or disconnect runs to the result screen
    fun toggle(m: MainActivity) {
        // 4.6 s covers the 2 s tunnel wait, the dialog and the start of the result screen.
        m.mBinding.btn.performClick()
        run(4600)
    }
}
