package com.pelridor.fast.ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.pelridor.fast.core.AppFlags
import com.pelridor.fast.AppTest
import com.pelridor.fast.R
import com.pelridor.fast.activity.MainActivity
import com.pelridor.fast.activity.ResultActivity
import com.pelridor.fast.activity.SetActivity
import com.pelridor.fast.core.ad.MainAdUtil
import com.pelridor.fast.core.ad.ResultAdUtil
import com.pelridor.fast.core.ad.ReturnAdUtil
import com.pelridor.fast.core.ad.StartAdUtil
import com.pelridor.fast.core.ad.VpnAdUtil
import com.pelridor.fast.databinding.AdLeftAndRightBinding
import com.pelridor.fast.databinding.AdTopAndBottomBinding
import com.pelridor.fast.util.ShareUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AdShowTest : AppTest() {
    private fun counts(vararg keys: String) = keys.map(ShareUtil::getInt)

    private fun time(key: String) = ShareUtil.manager.getString(key, null)

    // The time stored under key, less ms, lies between since and now.
    private fun stored(key: String, ms: Long, since: Long) =
        assertTrue(key, time(key)!!.toLong() - ms in since..System.currentTimeMillis())

    // The main screen (organic install: left-and-right layout) and the result screen
    // (other install: top-and-bottom) show their native ad; the show is counted and the expiry
    // cleared; a click on its call to action is counted and hides the ad.
    @Test
    fun screensShowAndCountNativeAds() {
        listOf<Triple<() -> Activity, String, Class<*>>>(
            Triple({ launch(MainActivity::class.java) }, "main", AdLeftAndRightBinding::class.java),
            Triple({ launch(ResultActivity::class.java) }, "result", AdTopAndBottomBinding::class.java)
        ).forEachIndexed { i, (open, n, layout) ->
            AppFlags.isOrganic = i == 0
            val view = open().findViewById<ViewGroup>(R.id.adView)
            idle()
            assertEquals(View.VISIBLE, view.visibility)
            // Data binding keeps the layout's binding as the R.id.dataBinding tag of its root
            // view.
            assertTrue(layout.isInstance(view.getChildAt(0).getTag(R.id.dataBinding)))
            // The loaded ad's body is the first unit id of the placement's list.
            val unit = listOf(MainAdUtil.adList, ResultAdUtil.adList)[i][0]
            assertEquals(unit, view.findViewById<TextView>(R.id.ad_body).text.toString())
            assertEquals("", time("${n}AdInvalidTime"))
            view.findViewById<View>(R.id.ad_call_to_action).performClick()
            idle()
            assertEquals(View.INVISIBLE, view.visibility)
            // The global counts carry over from the main screen, so the result screen's pass
            // expects 2.
            assertEquals(listOf(1, 1, i + 1, i + 1), counts("${n}AdShowNum", "${n}AdClickNum", "allAdShowNum", "allAdClickNum"))
        }
    }

    // Start, vpn and return interstitials: a load stores the 50-minute expiry; the show
    // and a click are counted, the cached ad and its expiry cleared, and the caller hears the
    // dismiss and a failure; only the first start show opens the 24-hour window.
    @Test
    fun interstitialsLoadShowAndCount() {
        AppFlags.isOrganic = false
        val a = launch(SetActivity::class.java)
        val now = System.currentTimeMillis()
        fun cycle(n: String, load: ((Boolean) -> Unit) -> Unit, ad: () -> InterstitialAd?, show: (() -> Unit) -> Unit) {
            // Collects the load result, then one " closed" per callback: "true closed closed".
            var heard = ""
            load { heard += it }
            idle()
            // 3000000 ms is the 50-minute expiry, counted from the load.
            stored("${n}AdInvalidTime", 3000000, now)
            val shown = ad()!!
            show { heard += " closed" }
            idle()
            // Clicked after the show, while the counts are still under their caps.
            shown.fullScreenContentCallback!!.onAdClicked()
            assertNull(ad())
            assertEquals("", time("${n}AdInvalidTime"))
            // A failure after the show still reaches the caller, giving the second " closed".
            shown.fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(AdError(0, "", ""))
            assertEquals("true closed closed", heard)
        }
        cycle("vpn", { VpnAdUtil.requestAd(a, it) }, { VpnAdUtil.mAd }, { VpnAdUtil.showAd(a, it) })
        cycle("return", { ReturnAdUtil.requestAd(a, it) }, { ReturnAdUtil.mAd }, { ReturnAdUtil.showAd(a, it) })
        // Vpn and return shows never open the 24-hour window.
        assertFalse(ShareUtil.seek("adShowControlTime"))
        cycle("start", { StartAdUtil.requestAd(a, it) }, { StartAdUtil.mAd }, { StartAdUtil.showAd(a, it) })
        // 86400000 ms is 24 hours from the first start show.
        stored("adShowControlTime", 86400000, now)
        val window = time("adShowControlTime")
        // Puts at least one ms between the two shows, so a second window time would differ from
        // the first.
        Thread.sleep(5)
        cycle("start", { StartAdUtil.requestAd(a, it) }, { StartAdUtil.mAd }, { StartAdUtil.showAd(a, it) })
        assertEquals(window, time("adShowControlTime"))
        // Start showed and was clicked twice, so it counts 2; the global counts are 1 + 1 + 2 = 4.
        assertEquals(listOf(1, 1, 1, 1, 2, 2, 4, 4), counts("vpnAdShowNum", "vpnAdClickNum", "returnAdShowNum", "returnAdClickNum",
            "startAdShowNum", "startAdClickNum", "allAdShowNum", "allAdClickNum"))
    }

    // A return-ad click is counted under the return ad's own cap, even with the vpn
    // ad's clicks at theirs.
    @Test
    fun returnClickCountedUnderItsOwnCap() {
        AppFlags.isOrganic = false
        val a = launch(SetActivity::class.java)
        ReturnAdUtil.requestAd(a)
        idle()
        val ad = ReturnAdUtil.mAd!!
        // The vpn click cap of 5 must not block the return click.
        ShareUtil.put("vpnAdClickNum", 5)
        ReturnAdUtil.showAd(a) {}
        idle()
        ad.fullScreenContentCallback!!.onAdClicked()
        assertEquals(listOf(1, 1), counts("returnAdClickNum", "allAdClickNum"))
    }

    // A show into an ad view already visible adds nothing; with any one count
    // at its cap (placement or global), neither a show nor a click is counted.
    @Test
    fun countsStopAtTheCaps() {
        val main = launch(MainActivity::class.java)
        // The launch already showed and counted the main ad; this second show into the visible
        // view leaves both counts at 1.
        MainAdUtil.showAd(MainAdUtil.mAd!!, main, main.mBinding)
        assertEquals(listOf(1, 1), counts("mainAdShowNum", "allAdShowNum"))
        val keys = arrayOf("vpnAdShowNum", "vpnAdClickNum", "allAdShowNum", "allAdClickNum")
        // Each row puts one count at its cap: vpn shows 15, vpn clicks 5, all shows 45, all clicks
        // 8.
        listOf(listOf(15, 0, 0, 0), listOf(0, 5, 0, 0), listOf(0, 0, 45, 0), listOf(0, 0, 0, 8)).forEach { caps ->
            VpnAdUtil.requestAd(main)
            idle()
            val ad = VpnAdUtil.mAd!!
            keys.forEachIndexed { i, k -> ShareUtil.put(k, caps[i]) }
            VpnAdUtil.showAd(main) {}
            idle()
            ad.fullScreenContentCallback!!.onAdClicked()
            // Neither the show nor the click moved any count off the row.
            assertEquals(caps, counts(*keys))
        }
    }

    // One load at a time; a no-fill fails over to the list's next id, and a
    // failure at the list's end is final: the index goes back to 0 and the caller gets false or "".
    @Test
    fun failoverThroughAdList() {
        AppFlags.isOrganic = false
        val a = launch(SetActivity::class.java)
        val got = mutableListOf<Any>()
        val now = System.currentTimeMillis()
        val loads = listOf<() -> Unit>(
            { StartAdUtil.requestAd(a) { got += it } }, { VpnAdUtil.requestAd(a) { got += it } },
            { MainAdUtil.requestAd(a, {}) { got += if (it is NativeAd) it.body else it!! } },
            { ResultAdUtil.requestAd(a, {}) { got += if (it is NativeAd) it.body else it } },
            { ReturnAdUtil.requestAd(a) { got += it } })
        val lists = listOf(StartAdUtil.adList, VpnAdUtil.adList, MainAdUtil.adList, ResultAdUtil.adList, ReturnAdUtil.adList)
        val index = { listOf(StartAdUtil.mRequestIndex, VpnAdUtil.mRequestIndex, MainAdUtil.mRequestIndex, ResultAdUtil.mRequestIndex, ReturnAdUtil.mRequestIndex) }
        // Each placement's first id now gets no fill.
        lists.forEach { AdRequest.noFillUnits += it[0] }
        // Each load is asked for twice at once; the second is dropped while the first runs, so
        // each caller hears once.
        loads.forEach { it(); it() }
        idle()
        // Interstitials report true; natives report their body, the second unit id they were
        // loaded from.
        assertEquals(listOf(true, true, lists[2][1], lists[3][1], true), got)
        // Each placement has failed over to index 1.
        assertEquals(List(5) { 1 }, index())
        // Ads loaded by the second id store their expiry just as the first would.
        listOf("start", "vpn", "main", "result", "return").forEach { stored("${it}AdInvalidTime", 3000000, now) }
        // The second id fails too, so each load reaches the end of its list.
        lists.forEach { AdRequest.noFillUnits += it[1] }
        got.clear()
        loads.forEach { it() }
        idle()
        // The final failure gives false for the interstitials and "" for the natives.
        assertEquals(listOf(false, false, "", "", false), got)
        assertEquals(List(5) { 0 }, index())
        // Each placement is back on its first id for the next load.
        assertEquals(lists.map { it[0] }, listOf(StartAdUtil.REQUEST_ID, VpnAdUtil.REQUEST_ID, MainAdUtil.REQUEST_ID, ResultAdUtil.REQUEST_ID, ReturnAdUtil.REQUEST_ID))
    }

    // An organic install never loads a return ad, and the caller hears nothing.
    @Test
    fun returnAdNeverLoadedForOrganic() {
        var heard: Boolean? = null
        // freshProcess leaves isOrganic true, so the load is never made.
        ReturnAdUtil.requestAd(launch(ResultActivity::class.java)) { heard = it }
        idle()
        assertNull(ReturnAdUtil.mAd)
        assertNull(heard)
    }
}
