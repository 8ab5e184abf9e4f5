/*
 * Loads and shows one interstitial ad for the start flow, keeping the loaded ad and the request
 * state in object-wide fields. requestAd loads from REQUEST_ID and, on failure, moves forward
 * through adList one id at a time before reporting false; a success stores the ad and a validity
 * time, then reports true. showAd needs a prior successful load: it attaches a content callback
 * that clears mAd, updates AppFlags and counts shows and clicks in ShareUtil, then shows the ad.
 */
package com.pelridor.fast.core.ad

import android.app.Activity
import android.util.Log
import com.pelridor.fast.core.AdAllLimitUtil
import com.pelridor.fast.util.ShareUtil
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.pelridor.fast.core.AppFlags

object StartAdUtil {

    //广告
    var mAd: InterstitialAd? = null

    /**
     * The id used by the next load. Failures move it along adList, and the final failure puts it
     * back to the first entry; a success leaves it on the id that loaded.
     */
    var REQUEST_ID = "ca-app-pub-0000000000000000/0000000000"

    //请求广告时同步
    var synchronizedRequest = false

    //是否显示广告
    var mShowAd = true

    //集合
    var adList = mutableListOf<String>()

    //游标
    var mRequestIndex = 0

    @JvmStatic
    fun requestAd(activity: Activity, startRequestCall: (Boolean) -> Unit) {
        // The early return never calls startRequestCall, so a call made while a load is running
        // gets no result.
        if (REQUEST_ID.isNullOrEmpty() || synchronizedRequest) {
            return
        }
        Log.i("admob-->", "startInsert:>> load")
        // Set before loading so overlapping calls are dropped; every callback clears it, and the
        // retry path clears it before the recursive call so that call is not blocked.
        synchronizedRequest = true
        var adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            activity, REQUEST_ID, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Example: with three ids, starting at index 0, failures move the index to 1
                    // and then 2; at index 2 the check 2 < 2 fails, so the else branch reports
                    // false.
                    if (adList.size > 1 && mRequestIndex < adList.size - 1) {
                        mRequestIndex++
                        REQUEST_ID = adList[mRequestIndex]
                        synchronizedRequest = false
                        Log.i("admob-->", "startInsert:>> fail one")
                        requestAd(activity, startRequestCall)
                    } else {
                        mAd = null
                        synchronizedRequest = false
                        Log.i("admob-->", "startInsert:>> fail two")
                        // The cursor and REQUEST_ID go back to the first id, so the next request
                        // starts from that id.
                        mRequestIndex = 0
                        adList.firstOrNull()?.let { REQUEST_ID = it }
                        startRequestCall.invoke(false)
                    }
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mAd = interstitialAd
                    synchronizedRequest = false
                    Log.i("admob-->", "startInsert:>> success")
                    // Stores now plus 3,000,000 ms (50 minutes) as a string under
                    // startAdInvalidTime.
                    ShareUtil.put("startAdInvalidTime",(System.currentTimeMillis() + 50 * 60 * 1000).toString())
                    startRequestCall.invoke(true)
                }
            })
    }

    @JvmStatic
    fun showAd(activity: Activity, showAdCall: () -> Unit) {
        //事件
        mAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                AppFlags.startShowButNoCloseButRestart = false
                showAdCall.invoke()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.i("admob-->", "startInsert:>> onAdFailedToShowFullScreenContent")
                mAd = null
                showAdCall.invoke()
            }

            override fun onAdShowedFullScreenContent() {
                Log.i("admob-->", "startInsert:>> show")
                mAd = null
                // Set to true when the ad appears and back to false only on dismissal.
                AppFlags.startShowButNoCloseButRestart = true

                //有效期
                ShareUtil.put("startAdInvalidTime","")

                //重置 show ad control
                var adShowControlTime = if(ShareUtil.seek("adShowControlTime")) ShareUtil.manager.getString("adShowControlTime","")!!  else  ""
                // Only an absent or empty value is replaced with now plus 86,400,000 ms, so later
                // shows keep the first stored time.
                if (adShowControlTime == "") {
                    ShareUtil.put("adShowControlTime", (System.currentTimeMillis() + 24 * 60 * 60 * 1000).toString())
                }

                // Counters grow only when both AdAllLimitUtil checks pass; the per-start count
                // starts from 0 when its key is absent.
                if (AdAllLimitUtil.isShowAd() && AdAllLimitUtil.isCanShowStartAd()){
                    //展示广告总数量
                    AdAllLimitUtil.addAllShowAdNum()

                    //展示广告数量
                    var startAdShowNum = if(ShareUtil.seek("startAdShowNum")) ShareUtil.manager.getInt("startAdShowNum",0) else 0
                    ShareUtil.put("startAdShowNum", startAdShowNum + 1)
                    Log.i("admob-->>", "startInsert:>> show " + if(ShareUtil.seek("startAdShowNum")) ShareUtil.manager.getInt("startAdShowNum",0) else 0)
                }
            }

            override fun onAdImpression() {
            }

            override fun onAdClicked() {
                Log.i("admob-->", "startInsert:>> click")
                if (AdAllLimitUtil.isShowAd() && AdAllLimitUtil.isCanShowStartAd()){
                    AdAllLimitUtil.addAllClickAdNum()
                    var startAdClickNum = if(ShareUtil.seek("startAdClickNum")) ShareUtil.manager.getInt("startAdClickNum",0) else 0
                    ShareUtil.put("startAdClickNum", startAdClickNum + 1)
                    Log.i("admob-->>", "startInsert:>> click " + if(ShareUtil.seek("startAdClickNum")) ShareUtil.manager.getInt("startAdClickNum",0) else 0)
                }
            }
        }

        // When no ad is loaded, nothing is shown and showAdCall is not called.
        if (mAd != null) {
            mAd?.show(activity)
        } else {
            Log.i("admob-->", "The interstitial ad wasn't ready yet.")
        }
    }

}
