/*
 * Loads one AdMob native ad for the main screen and renders it into the main activity's ad
 * container, counting shows and clicks against AdAllLimitUtil caps. requestAd loads from
 * REQUEST_ID and hands the ad to the callback. On failure it walks adList one id at a time and
 * finally reports an empty string. The received NativeAd is meant for showAd, which picks a
 * layout, binds the ad's fields and records a show. The current id, its index, the in-flight flag
 * and the last ad live in shared object fields.
 */
package com.pelridor.fast.core.ad

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View

import androidx.databinding.ViewDataBinding

import com.pelridor.fast.core.AdAllLimitUtil
import com.pelridor.fast.databinding.ActivityMainBinding
import com.pelridor.fast.databinding.AdLeftAndRightBinding
import com.pelridor.fast.databinding.AdTopAndBottomBinding
import com.pelridor.fast.util.ShareUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.pelridor.fast.core.AppFlags

object MainAdUtil {

    /**
     * Ad unit id for the next request; replaced from adList while falling back, and reset to
     * adList's first entry once the list is exhausted.
     */
    var REQUEST_ID = ""
    var mAd: NativeAd? = null

    /**
     * True while a load is in flight, so overlapping requestAd calls are dropped; onAdLoaded and
     * both failure branches clear it.
     */
    var synchronizedRequest = false

    /**
     * Ordered fallback ids; mRequestIndex tracks which one REQUEST_ID holds.
     */
    var adList: MutableList<String> = arrayListOf()

    init {
        REQUEST_ID = "ca-app-pub-0000000000000000/0000000000"
    }

    var mShowAd: Boolean = true
    var mRequestIndex: Int = 0

    // request ad
    @SuppressLint("MissingPermission")
    fun requestAd(activity: Activity, clickCall: () -> Unit, call: (value: Any?) -> Unit) {
        // The call is ignored when no id is set or the previous load has not finished.
        if (REQUEST_ID != "" && !synchronizedRequest) {
            synchronizedRequest = true
            Log.i("admob-->", "mainNative:>> load")
            val builder: AdLoader.Builder = AdLoader.Builder(activity, REQUEST_ID)

            // keep the loaded ad for 50 minutes
            builder.forNativeAd { nativeAd ->
                mAd = nativeAd
                // Stored as a decimal string of epoch milliseconds; showAd overwrites it with an
                // empty string once the ad is displayed.
                ShareUtil.put("mainAdInvalidTime", "${System.currentTimeMillis() + 50 * 60 * 1000}")
                // The callback gets a NativeAd here but an empty string on final failure, so
                // callers tell the two apart by the value's type.
                call(nativeAd)
            }

            builder.withNativeAdOptions(
                NativeAdOptions.Builder()
                    .build()
            )
            val adLoader = builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    // Falls back only while a later id exists: with three ids, failures at index 0
                    // and 1 retry with adList[1] and adList[2], and a failure at index 2 lands in
                    // the else branch. A list of one id or none goes straight there.
                    if (adList.size > 1 && mRequestIndex < adList.size - 1) {
                        // Cleared before recursing, otherwise the in-flight guard would drop the
                        // retry.
                        synchronizedRequest = false
                        mRequestIndex++
                        REQUEST_ID = adList[mRequestIndex]
                        Log.i("admob-->", "mainNative:>> error one")
                        requestAd(activity, clickCall, call)
                    } else {
                        Log.i("admob-->", "mainNative:>> error two")
                        synchronizedRequest = false
                        mRequestIndex = 0
                        // Restarts the chain from the first id next time; an empty adList leaves
                        // REQUEST_ID as it was.
                        adList.firstOrNull()?.let { REQUEST_ID = it }
                        call("")
                    }
                }

                override fun onAdLoaded() {
                    synchronizedRequest = false
                    Log.i("admob-->", "mainNative:>> success")
                }


                override fun onAdClicked() {
                    Log.i("admob-->", "mainNative:>> click")
                    // Clicks count only while both caps allow. For example, with mainAdClickNum at
                    // 2 this click stores 3, isCanShowMainAd turns false, and later clicks go
                    // uncounted.
                    if (AdAllLimitUtil.isShowAd() && AdAllLimitUtil.isCanShowMainAd()) {
                        AdAllLimitUtil.addAllClickAdNum()
                        var clickNum = 0
                        if (ShareUtil.seek("mainAdClickNum")) {
                            clickNum = ShareUtil.getInt("mainAdClickNum")
                        }
                        clickNum++
                        ShareUtil.put("mainAdClickNum", clickNum)
                        Log.i("admob-->", "mainNative >> click ${if (ShareUtil.seek("mainAdClickNum")) ShareUtil.getInt("mainAdClickNum") else 0}")
                    }
                    // The ad is dropped and clickCall runs whether or not the click was counted.
                    mAd = null
                    clickCall()
                }
            }).build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    // show ad
    fun showAd(ad: NativeAd, mActivity: Activity, binding: ActivityMainBinding) {
        lateinit var adViewBinding: ViewDataBinding

        // Layout choice depends on AppFlags.isOrganic: left-and-right layout when true, top-and-bottom
        // otherwise.
        if (AppFlags.isOrganic) {
            adViewBinding = AdLeftAndRightBinding.inflate(mActivity.layoutInflater)
        } else {
            adViewBinding = AdTopAndBottomBinding.inflate(mActivity.layoutInflater)
        }
        // Both branches bind the ad the same way; only the inflated layout differs.
        if (adViewBinding is AdLeftAndRightBinding) {
            val nativeAdView = adViewBinding.nativeAdView
            nativeAdView.headlineView = adViewBinding.adHeadline
            nativeAdView.callToActionView = adViewBinding.adCallToAction
            nativeAdView.iconView = adViewBinding.adAppIcon
            nativeAdView.bodyView = adViewBinding.adBody
            nativeAdView.mediaView = adViewBinding.adMedia


            nativeAdView.setNativeAd(ad)



            adViewBinding.adHeadline.text = ad.headline
            if (ad.body == null) {
                // A missing body or call to action uses INVISIBLE, which keeps its space, while a
                // missing icon uses GONE and frees it.
                adViewBinding.adBody.visibility = View.INVISIBLE
            } else {
                adViewBinding.adBody.visibility = View.VISIBLE
                adViewBinding.adBody.text = ad.body
            }
            if (ad.callToAction == null) {
                adViewBinding.adCallToAction.visibility = View.INVISIBLE
            } else {
                adViewBinding.adCallToAction.visibility = View.VISIBLE
                adViewBinding.adCallToAction.text =
                    ad.callToAction
            }
            if (ad.icon == null) {
                adViewBinding.adAppIcon.visibility = View.GONE
            } else {
                adViewBinding.adAppIcon.setImageDrawable(
                    ad.icon?.drawable)
                adViewBinding.adAppIcon.visibility = View.VISIBLE
            }
        } else if (adViewBinding is AdTopAndBottomBinding) {

            val nativeAdView = adViewBinding.nativeAdView
            nativeAdView.headlineView = adViewBinding.adHeadline
            nativeAdView.callToActionView = adViewBinding.adCallToAction
            nativeAdView.iconView = adViewBinding.adAppIcon
            nativeAdView.bodyView = adViewBinding.adBody
            nativeAdView.mediaView = adViewBinding.adMedia

            nativeAdView.setNativeAd(ad)

            adViewBinding.adHeadline.text = ad.headline
            if (ad.body == null) {
                adViewBinding.adBody.visibility = View.INVISIBLE
            } else {
                adViewBinding.adBody.visibility = View.VISIBLE
                adViewBinding.adBody.text = ad.body
            }

            if (ad.callToAction == null) {
                adViewBinding.adCallToAction.visibility = View.INVISIBLE
            } else {
                adViewBinding.adCallToAction.visibility = View.VISIBLE
                adViewBinding.adCallToAction.text =
                    ad.callToAction
            }
            if (ad.icon == null) {
                adViewBinding.adAppIcon.visibility = View.GONE
            } else {
                adViewBinding.adAppIcon.setImageDrawable(
                    ad.icon?.drawable)
                adViewBinding.adAppIcon.visibility = View.VISIBLE
            }

        }
        binding.adView.removeAllViews()
        binding.adView.addView(adViewBinding.root)
        ShareUtil.put("mainAdInvalidTime",  "")
        // A show counts only when the container turns visible, so swapping a new ad into an
        // already visible container records nothing.
        if (binding.adView.visibility != View.VISIBLE) {
            binding.adView.visibility = View.VISIBLE
            // Once mainAdShowNum reaches 10 or the global count reaches 45, shows are no longer
            // counted, though the ad is still displayed.
            if (AdAllLimitUtil.isShowAd() && AdAllLimitUtil.isCanShowMainAd()) {
                Log.i("admob-->", "mainNative:>> show")
                AdAllLimitUtil.addAllShowAdNum()

                var showNum = 0
                if (ShareUtil.seek("mainAdShowNum")) {
                    showNum = ShareUtil.getInt("mainAdShowNum")
                }
                showNum++
                ShareUtil.put("mainAdShowNum", showNum)
                Log.i("admob-->", "mainNative >> show ${if (ShareUtil.seek("mainAdShowNum")) ShareUtil.getInt("mainAdShowNum") else 0}")
            }
        }
    }
}
