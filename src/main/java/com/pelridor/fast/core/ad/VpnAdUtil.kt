/*
 * Loads and shows the VPN interstitial with the same fallback scheme as the start ad. requestAd
 * tries REQUEST_ID, then each later entry of adList on failure, and reports true or false through
 * startRequestCall. A success stores the ad and a validity time 50 minutes ahead under
 * vpnAdInvalidTime; showAd then attaches a VpnAdShowCallback, which clears mAd once the ad
 * appears.
 */
package com.pelridor.fast.core.ad

import android.app.Activity
import android.util.Log
import com.pelridor.fast.util.ShareUtil
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * VPN 插屏广告
 */
object VpnAdUtil {

    //广告
    var mAd: InterstitialAd? = null

    var REQUEST_ID = "ca-app-pub-0000000000000000/0000000000"

    //请求广告时同步
    var synchronizedRequest = false

    //是否显示广告
    var mShowAd = true

    //集合
    var adList = mutableListOf<String>()

    //游标
    var mRequestIndex = 0

    /**
     * The default callback lets callers preload without handling the result; calls made while a
     * load is running return without invoking it.
     */
    fun requestAd(activity: Activity, startRequestCall: (Boolean) -> Unit = {}) {
        if (REQUEST_ID.isNullOrEmpty() || synchronizedRequest) {
            return
        }
        Log.i("admob-->", "vpnInsert:>> load")
        synchronizedRequest = true
        var adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            activity, REQUEST_ID, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    if (adList.size > 1 && mRequestIndex < adList.size - 1) {
                        mRequestIndex++
                        REQUEST_ID = adList[mRequestIndex]
                        synchronizedRequest = false
                        Log.i("admob-->", "vpnInsert:>> fail one")
                        // The retry reuses the same activity and callback, so the caller hears
                        // only the outcome of the last id tried.
                        requestAd(activity, startRequestCall)
                    } else {
                        mAd = null
                        synchronizedRequest = false
                        Log.i("admob-->", "vpnInsert:>> fail two")
                        // Resetting the index to the first id means the next request starts the
                        // list over.
                        mRequestIndex = 0
                        adList.firstOrNull()?.let { REQUEST_ID = it }
                        startRequestCall.invoke(false)
                    }
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mAd = interstitialAd
                    synchronizedRequest = false
                    Log.i("admob-->", "vpnInsert:>> success")
                    ShareUtil.put("vpnAdInvalidTime",(System.currentTimeMillis() + 50 * 60 * 1000).toString())
                    startRequestCall.invoke(true)
                }
            })

    }

    fun showAd(activity: Activity, showCallback: () -> Unit) {
        // A new callback is attached on each call, so the current showCallback is the one that
        // gets invoked.
        mAd?.fullScreenContentCallback = VpnAdShowCallback(showCallback)
        if (mAd != null) {
            mAd!!.show(activity)
        } else {
            Log.i("admob-->", "The interstitial ad wasn't ready yet.")
        }
    }


}
