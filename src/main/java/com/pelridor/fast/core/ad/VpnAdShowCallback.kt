/*
 * Content callback for the VPN interstitial. It clears VpnAdUtil.mAd once the ad shows or fails to
 * show, and returns control through showCallBack on dismissal or failure. Shows and clicks are
 * counted under the vpn keys in ShareUtil only when both AdAllLimitUtil checks pass.
 */
package com.pelridor.fast.core.ad

import android.util.Log
import com.pelridor.fast.core.AdAllLimitUtil
import com.pelridor.fast.util.ShareUtil
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class VpnAdShowCallback(private var showCallBack: () -> Unit): FullScreenContentCallback() {

    override fun onAdClicked() {
        Log.i("admob-->", "vpnInsert:>> click")
        // Each counted click raises the overall click count and vpnAdClickNum, which starts from 0
        // when its key is absent.
        if (AdAllLimitUtil.isShowAd() && AdAllLimitUtil.isCanShowVpnAd()){
            AdAllLimitUtil.addAllClickAdNum()
            var vpnAdClickNum = if(ShareUtil.seek("vpnAdClickNum")) ShareUtil.manager.getInt("vpnAdClickNum",0) else 0
            ShareUtil.put("vpnAdClickNum", vpnAdClickNum + 1)
            Log.i("admob-->>", "vpnInsert:>> click " + if(ShareUtil.seek("vpnAdClickNum")) ShareUtil.manager.getInt("vpnAdClickNum",0) else 0)
        }
    }

    override fun onAdDismissedFullScreenContent() {
        showCallBack.invoke()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.i("admob-->", "vpnInsert:>> onAdFailedToShowFullScreenContent")
        VpnAdUtil.mAd = null
        showCallBack.invoke()
    }

    override fun onAdImpression() {
    }

    override fun onAdShowedFullScreenContent() {
        Log.i("admob-->", "vpnInsert:>> show")
        // After this, VpnAdUtil.showAd only logs until a new load succeeds.
        VpnAdUtil.mAd = null

        //有效期
        ShareUtil.put("vpnAdInvalidTime","")

        if (AdAllLimitUtil.isShowAd() && AdAllLimitUtil.isCanShowVpnAd()){
            //展示广告总数量
            AdAllLimitUtil.addAllShowAdNum()

            //展示广告数量
            var vpnAdShowNum = if(ShareUtil.seek("vpnAdShowNum")) ShareUtil.manager.getInt("vpnAdShowNum",0) else 0
            ShareUtil.put("vpnAdShowNum", vpnAdShowNum + 1)
            Log.i("admob-->>", "vpnInsert:>> show " + if(ShareUtil.seek("vpnAdShowNum")) ShareUtil.manager.getInt("vpnAdShowNum",0) else 0)
        }
    }


}
