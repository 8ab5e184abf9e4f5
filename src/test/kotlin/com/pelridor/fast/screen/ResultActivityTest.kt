package com.pelridor.fast.screen

import android.content.Intent
import com.google.android.gms.ads.AdRequest
import com.pelridor.fast.core.AppFlags
import com.pelridor.fast.activity.MainActivity
import com.pelridor.fast.activity.ResultActivity
import com.pelridor.fast.core.ad.ReturnAdUtil
import org.junit.Assert.*
import org.junit.Test

class ResultActivityTest : ScreenTest() {

    // The result screens after a connect (type 1), then a disconnect (type 0)
    private fun results(): List<Intent> {
        val m = launch(MainActivity::class.java)
        // Each toggle starts one result screen: first the connect's, then the disconnect's.
        return List(2) { toggle(m); nextStarted()!! }
    }

    // Type 1 shares the store link in a chooser; type 0 rates: the store page in a browser.
    @Test
    fun connectedSharesDisconnectedRates() {
        val (one, zero) = results().map { launch(ResultActivity::class.java, it) }
        assertEquals("Connected", one.mBinding.title.text)
        assertEquals("Share Now", one.mBinding.btn.text)
        one.mBinding.btn.performClick()
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://play.google.com/store/apps/"))
        zero.mBinding.btn.performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.pelridor.fast", nextStarted()!!.dataString)
    }

    // Organic: backClick closes at once; else Back shows the dialog, the return ad, then closes
    // (at once with no ad).
    @Test
    fun backClosesOrShowsReturnAd() {
        val (one, zero) = results()
        // The app counts as organic unless the flag is cleared, and then backClick closes without
        // an ad.
        val organic = launch(ResultActivity::class.java, one)
        organic.mBinding.backClick.performClick()
        assertTrue(organic.isFinishing)
        val pressed = launch(ResultActivity::class.java, zero)
        back(pressed)
        assertTrue(pressed.isFinishing)
        // Once non-organic, Back is consumed and the dialog shows before the return ad.
        AppFlags.isOrganic = false
        val paid = launch(ResultActivity::class.java, one)
        assertTrue(back(paid))
        run(100)
        assertNotNull(paid.supportFragmentManager.findFragmentByTag("RotateDialog"))
        assertFalse(paid.isFinishing)
        // The dialog holds the screen for about 2 s.
        run(2000)
        assertTrue(paid.isFinishing)
        // With no fill, Back closes the screen at once.
        AdRequest.noFillUnits += ReturnAdUtil.adList
        val noAd = launch(ResultActivity::class.java, zero)
        back(noAd)
        assertTrue(noAd.isFinishing)
    }
}
