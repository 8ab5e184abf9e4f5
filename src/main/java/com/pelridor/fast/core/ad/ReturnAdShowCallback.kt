/*
 * Reacts to the full-screen events of the interstitial that ReturnAdUtil.showAd shows. Dismissal
 * and failure to show both run showAdCall, so the caller goes on either way. Showing and failing
 * both drop ReturnAdUtil.mAd, so each loaded ad is used once. Clicks and shows add to stored
 * counters only while both AdAllLimitUtil checks pass.
 */
package com.pelridor.fast.core.ad

import android.util.Log
import com.pelridor.fast.core.AdAllLimitUtil
import com.pelridor.fast.util.ShareUtil
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class ReturnAdShowCallback(private val showAdCall: () -> Unit) : FullScreenContentCallback() {

    override fun onAdClicked() {
        Log.i("admob-->", "returnInsert:>> click")
        if (AdAllLimitUtil.isShowAd() && AdAllLimitUtil.isCanShowReturnAd()){
            AdAllLimitUtil.addAllClickAdNum()
            ShareUtil.put("returnAdClickNum",if (ShareUtil.seek("returnAdClickNum")) ShareUtil.manager.getInt("returnAdClickNum",0)+1 else 1)
            Log.i("admob-->>", "returnInsert:>> click ${if (ShareUtil.seek("returnAdClickNum")) ShareUtil.manager.getInt("returnAdClickNum",0) else 0}")
        }
    }

    override fun onAdDismissedFullScreenContent() {
        showAdCall()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.i("admob-->", "returnInsert:>> onAdFailedToShowFullScreenContent")
        // The failed ad is dropped, so a new load is needed before the next show.
        ReturnAdUtil.mAd = null
        showAdCall()
    }

    override fun onAdImpression() {
    }

    override fun onAdShowedFullScreenContent() {
        Log.i("admob-->", "returnInsert:>> show")
        ReturnAdUtil.mAd = null
        // The shown ad's stored expiry no longer applies, so the key is emptied.
        ShareUtil.put("returnAdInvalidTime","")
        if (AdAllLimitUtil.isShowAd() && AdAllLimitUtil.isCanShowReturnAd()){
            AdAllLimitUtil.addAllShowAdNum()
            ShareUtil.put("returnAdShowNum",if (!ShareUtil.seek("returnAdShowNum")) 1 else ShareUtil.manager.getInt("returnAdShowNum",0)+1)
            Log.i("admob-->>", "returnInsert:>> show ${if (ShareUtil.seek("returnAdShowNum")) ShareUtil.manager.getInt("returnAdShowNum",0) else 0}")
        }
    }

}
