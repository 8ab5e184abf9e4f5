package com.pelridor.fast.ad

import com.pelridor.fast.core.AppFlags
import com.pelridor.fast.AppTest
import com.pelridor.fast.activity.SetActivity
import com.pelridor.fast.core.ad.MainAdUtil
import com.pelridor.fast.core.ad.ResultAdUtil
import com.pelridor.fast.core.ad.ReturnAdUtil
import com.pelridor.fast.core.ad.StartAdUtil
import com.pelridor.fast.core.ad.VpnAdUtil
import com.pelridor.fast.util.ShareUtil
import org.junit.Assert.assertEquals
import org.junit.Test

class AdCapsTest : AppTest() {
    /**
     * The order of shows(), the caps list and the ads list in every test.
     */
    private val names = listOf("start", "vpn", "main", "result", "return")

    /**
     * Every launch resumes an activity, where the window, caps and expiry are checked.
     */
    private fun resume() = launch(SetActivity::class.java)

    private fun shows() = listOf(StartAdUtil.mShowAd, VpnAdUtil.mShowAd, MainAdUtil.mShowAd, ResultAdUtil.mShowAd, ReturnAdUtil.mShowAd)

    private fun time(key: String) = ShareUtil.manager.getString(key, null)

    // A resume after the 24-hour window resets the counters (the global cap no longer
    // holds), a placement at its cap is switched off, and a cached ad past its expiry is dropped.
    @Test
    fun resumeAppliesWindowCapsAndExpiry() {
        val a = resume()
        StartAdUtil.requestAd(a) {}
        VpnAdUtil.requestAd(a)
        idle()
        val now = System.currentTimeMillis()
        // A window time of now has come, so this resume resets the counters though allAdShowNum
        // stands at the global cap of 45.
        ShareUtil.put("adShowControlTime", "$now")
        ShareUtil.put("allAdShowNum", 45)
        // Only the start ad's expiry is put in the past; the vpn ad keeps the 50 minutes its load
        // stored.
        ShareUtil.put("startAdInvalidTime", "${now - 1}")
        resume()
        assertEquals(List(5) { true }, shows())
        assertEquals(0, ShareUtil.getInt("allAdShowNum"))
        assertEquals(listOf(false, true), listOf(StartAdUtil.mAd, VpnAdUtil.mAd).map { it != null })
        // 5 is the vpn click cap, so only the vpn placement goes off.
        ShareUtil.put("vpnAdClickNum", 5)
        resume()
        assertEquals(listOf(true, false, true, true, true), shows())
    }

    // Each placement's show and click caps switch only that placement off at the
    // limit, not one below it; the global caps (45 shows, 8 clicks) switch every placement off.
    @Test
    fun capsSwitchAtTheirLimits() {
        // (show cap, click cap) per placement in names order: for example return allows 10 shows
        // and 2 clicks.
        val caps = listOf(10 to 3, 15 to 5, 10 to 3, 15 to 5, 10 to 2)
        val keys = names.flatMapIndexed { i, n ->
            listOf(Triple("${n}AdShowNum", caps[i].first, i), Triple("${n}AdClickNum", caps[i].second, i))
        } + listOf(Triple("allAdShowNum", 45, -1), Triple("allAdClickNum", 8, -1))
        keys.forEach { (key, cap, i) ->
            ShareUtil.put(key, cap - 1)
            resume()
            assertEquals(key, List(5) { true }, shows())
            ShareUtil.put(key, cap)
            resume()
            // i is -1 for the global keys, so every placement is off.
            assertEquals(key, List(5) { i >= 0 && it != i }, shows())
            // Set back to 0 so the next key is tested with all other counts under their caps.
            ShareUtil.put(key, 0)
        }
    }

    // A window still open keeps the counters; once its time has come all twelve go
    // back to 0 and the window is cleared.
    @Test
    fun windowResetsEveryCounter() {
        // Five placements and the global pair, two counts each: 12 keys.
        val keys = (names + "all").flatMap { listOf("${it}AdShowNum", "${it}AdClickNum") }
        keys.forEach { ShareUtil.put(it, 1) }
        val now = System.currentTimeMillis()
        // One hour ahead: the window is still open.
        ShareUtil.put("adShowControlTime", "${now + 3600000}")
        resume()
        assertEquals(List(12) { 1 }, keys.map(ShareUtil::getInt))
        ShareUtil.put("adShowControlTime", "$now")
        resume()
        assertEquals(List(12) { 0 }, keys.map(ShareUtil::getInt))
        assertEquals("", time("adShowControlTime"))
    }

    // Each placement's cached ad is kept before its expiry time and dropped after it.
    @Test
    fun expiredAdsAreDropped() {
        // Not organic, or the return ad is never loaded.
        AppFlags.isOrganic = false
        val a = resume()
        StartAdUtil.requestAd(a) {}
        VpnAdUtil.requestAd(a)
        MainAdUtil.requestAd(a, {}) {}
        ResultAdUtil.requestAd(a, {}) {}
        ReturnAdUtil.requestAd(a)
        idle()
        val ads = { listOf(StartAdUtil.mAd, VpnAdUtil.mAd, MainAdUtil.mAd, ResultAdUtil.mAd, ReturnAdUtil.mAd).map { it != null } }
        val now = System.currentTimeMillis()
        names.forEach { ShareUtil.put("${it}AdInvalidTime", "${now + 3600000}") }
        resume()
        assertEquals(List(5) { true }, ads())
        names.forEachIndexed { i, n ->
            ShareUtil.put("${n}AdInvalidTime", "${now - 1}")
            resume()
            // Expiries move into the past one at a time, so after placement i only the later
            // placements keep their ad.
            assertEquals(n, List(5) { it > i }, ads())
        }
    }
}
