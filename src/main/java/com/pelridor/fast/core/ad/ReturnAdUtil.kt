/*
 * Loads and shows the interstitial for returning to the app. requestAd runs one load at a time
 * through synchronizedRequest, moves through adList after each failure and reports true or false
 * to its callback. The loaded ad waits in mAd with an expiry written to ShareUtil. showAd attaches
 * a ReturnAdShowCallback and shows mAd, which that callback then clears.
 */
package com.pelridor.fast.core.ad

import android.app.Activity
import android.util.Log
import com.pelridor.fast.util.ShareUtil
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.pelridor.fast.core.AppFlags

object ReturnAdUtil {

    var synchronizedRequest = false
    var REQUEST_ID = "/6499/example/interstitial"

    var adList:MutableList<String> = mutableListOf()

    var mAd: InterstitialAd? = null

    var mRequestIndex = 0

    var mShowAd = true

    /**
     * startRequestCall defaults to the no-op ReturnAdRequestCallback and gets true on load, or
     * false once every unit ID has failed.
     */
    fun requestAd(activity: Activity, startRequestCall: (Boolean) -> Unit = ReturnAdRequestCallback) {
        // Never loads when AppFlags.isOrganic is true; such a call also skips startRequestCall.
        if (!AppFlags.isOrganic && REQUEST_ID.isNotEmpty() && !synchronizedRequest) {
            Log.i("admob-->", "returnInsert:>> load")
            synchronizedRequest = true
            InterstitialAd.load(activity, REQUEST_ID,
                AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mAd = interstitialAd
                        synchronizedRequest = false
                        Log.i("admob-->", "returnInsert:>> success")
                        // Expiry of 3,000,000 ms (50 minutes) after loading, kept as a string.
                        ShareUtil.put("returnAdInvalidTime",(System.currentTimeMillis() + 3000 * 1000).toString())
                        startRequestCall(true)
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        if (adList.size>1 && mRequestIndex<adList.size-1){
                            REQUEST_ID = adList[++mRequestIndex]
                            // Freed before the retry so the recursive call is not blocked by its
                            // own flag.
                            synchronizedRequest = false
                            Log.i("admob-->", "returnInsert:>> fail one")
                            requestAd(activity, startRequestCall)
                        }else{
                            mAd = null
                            synchronizedRequest = false
                            Log.i("admob-->", "returnInsert:>> fail two")
                            // Resetting the index and REQUEST_ID lets the next round start from
                            // the first unit ID.
                            mRequestIndex = 0
                            adList.firstOrNull()?.let { REQUEST_ID = it }
                            startRequestCall(false)
                        }
                    }
                }
            )
        }
    }

    fun showAd(activity: Activity, showAdCall: () -> Unit) {
        // The callback is set before show so that dismissal or failure reaches showAdCall; with no
        // ad loaded, only a log line is written and showAdCall is not run.
        mAd?.fullScreenContentCallback = ReturnAdShowCallback(showAdCall)
        if (mAd != null) {
            mAd!!.show(activity)
        } else {
            Log.i("admob-->", "The interstitial ad wasn't ready yet.")
        }
    }

}
