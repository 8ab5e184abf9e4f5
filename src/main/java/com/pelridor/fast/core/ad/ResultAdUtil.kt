/*
 * Loads one native ad at a time for the result screen and draws it into that screen's ad
 * container. requestAd holds synchronizedRequest while a load runs, moves through adList after
 * each failure, and hands the caller either the loaded NativeAd or an empty string. The ad waits
 * in mAd with an expiry written to ShareUtil. showAd binds it into one of two layouts, clears that
 * expiry and, within the AdAllLimitUtil limits, counts the show. Clicks are counted in the load
 * listener, which also drops mAd.
 */
package com.pelridor.fast.core.ad

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import com.pelridor.fast.core.AdAllLimitUtil
import com.pelridor.fast.databinding.ActivityResultBinding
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

object ResultAdUtil {

    /**
     * True while a load is in flight; requestAd ignores calls until a load callback sets it false
     * again.
     */
    var synchronizedRequest = false
    /**
     * Unit ID used by the next load; failover and reset overwrite it with entries of adList.
     */
    var REQUEST_ID = "ca-app-pub-0000000000000000/0000000000"
    /**
     * Unit IDs tried in order after failures; mRequestIndex is the position in this list that the
     * failover has reached.
     */
    var adList: MutableList<String> = mutableListOf()

    /**
     * Last loaded native ad, cleared on click or when showAd first makes the container visible.
     */
    var mAd: NativeAd? = null

    var mRequestIndex = 0

    var mShowAd = true

    @JvmStatic
    @SuppressLint("MissingPermission")
    fun requestAd(activity: Activity, clickCall: () -> Unit, startRequestCall: (Any) -> Unit) {
        if (REQUEST_ID != "" && !synchronizedRequest) {
            synchronizedRequest = true
            Log.i("admob-->", "resultNative:>> load")
            val adLoader = AdLoader.Builder(activity, REQUEST_ID)
            adLoader.forNativeAd { nativeAd: NativeAd ->
                mAd = nativeAd
                // Stores an expiry 3,000,000 ms (50 minutes) after the load, as a string; showAd
                // empties this key again.
                ShareUtil.put("resultAdInvalidTime", (System.currentTimeMillis() + 3000 * 1000).toString())
                startRequestCall(nativeAd)
            }
            adLoader.withNativeAdOptions(NativeAdOptions.Builder().build())
            adLoader.withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    Log.i("admob-->", "resultNative:>> click")
                    if (AdAllLimitUtil.isShowAd() && AdAllLimitUtil.isCanShowResultAd()){
                        AdAllLimitUtil.addAllClickAdNum()
                        // Raises the stored click count, starting at 1 when the key is absent; it
                        // only moves while both limit checks pass.
                        ShareUtil.put("resultAdClickNum",if (ShareUtil.seek("resultAdClickNum")) ShareUtil.manager.getInt("resultAdClickNum",0)+1 else 1)
                        Log.i("admob-->","resultNative >> click ${if (ShareUtil.seek("resultAdClickNum")) ShareUtil.manager.getInt("resultAdClickNum",0) else 0}")
                    }
                    // Dropped whatever the limits say, so a clicked ad is not kept for a later
                    // show.
                    mAd = null
                    clickCall()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // Example: with three IDs at index 0, failures move to index 1 and then 2,
                    // retrying at once each time; a failure at index 2 takes the else branch. With
                    // one ID or none, the first failure goes straight there.
                    if (adList.size > 1 && mRequestIndex < adList.size - 1) {
                        REQUEST_ID = adList[++mRequestIndex]
                        // Cleared before the retry, or the recursive requestAd would see a load in
                        // flight and return.
                        synchronizedRequest = false
                        Log.i("admob-->", "resultNative:>> error one")
                        requestAd(activity, clickCall, startRequestCall)
                    } else {
                        synchronizedRequest = false
                        Log.i("admob-->", "resultNative:>> error two")
                        // Index and REQUEST_ID return to the first unit ID, where the next round
                        // starts.
                        mRequestIndex = 0
                        adList.firstOrNull()?.let { REQUEST_ID = it }
                        // An empty string tells the caller the round ended with no ad.
                        startRequestCall("")
                    }
                }

                override fun onAdLoaded() {
                    // Only frees the flag; the ad itself arrives through forNativeAd above.
                    synchronizedRequest = false
                    Log.i("admob-->", "resultNative:>> success")
                }
            })
            adLoader.build().loadAd(AdRequest.Builder().build())
        }
    }

    @JvmStatic
    fun showAd(
        ad: NativeAd, mActivity: Activity, binding: ActivityResultBinding
    ){
        // The AppFlags.isOrganic flag picks which of the two layouts is inflated.
        val adViewBinding: ViewDataBinding = if (AppFlags.isOrganic) {
            AdLeftAndRightBinding.inflate(mActivity.layoutInflater)
        } else {
            AdTopAndBottomBinding.inflate(mActivity.layoutInflater)
        }
        // Both branches do the same binding on their own generated type, since ViewDataBinding
        // does not expose the named views.
        if (adViewBinding is AdLeftAndRightBinding) {
            val nativeAdView = adViewBinding.nativeAdView
            nativeAdView.headlineView = adViewBinding.adHeadline
            nativeAdView.callToActionView = adViewBinding.adCallToAction
            nativeAdView.iconView = adViewBinding.adAppIcon
            nativeAdView.bodyView = adViewBinding.adBody
            nativeAdView.mediaView = adViewBinding.adMedia
            nativeAdView.setNativeAd(ad)
            adViewBinding.adHeadline.text = ad.headline
            // A missing body or call to action is made INVISIBLE so it keeps its space, while a
            // missing icon is GONE and frees it.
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
                adViewBinding.adCallToAction.text = ad.callToAction
            }
            if (ad.icon == null) {
                adViewBinding.adAppIcon.visibility = View.GONE
            } else {
                adViewBinding.adAppIcon.setImageDrawable(ad.icon?.drawable)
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
                adViewBinding.adCallToAction.text = ad.callToAction
            }
            if (ad.icon == null) {
                adViewBinding.adAppIcon.visibility = View.GONE
            } else {
                adViewBinding.adAppIcon.setImageDrawable(ad.icon?.drawable)
                adViewBinding.adAppIcon.visibility = View.VISIBLE
            }
        }
        binding.adView.removeAllViews()
        binding.adView.addView(adViewBinding.root)
        // Showing uses up the loaded ad, so its stored expiry is cleared.
        ShareUtil.put("resultAdInvalidTime", "")
        // Only the first show into a hidden container counts and clears mAd; a later call while it
        // is visible just swaps the view.
        if (binding.adView.visibility != View.VISIBLE) {
            binding.adView.visibility = View.VISIBLE
            if (AdAllLimitUtil.isShowAd() && AdAllLimitUtil.isCanShowResultAd()){
                Log.i("admob-->","resultNative:>> show")
                AdAllLimitUtil.addAllShowAdNum()
                ShareUtil.put("resultAdShowNum",if (!ShareUtil.manager.contains("resultAdShowNum")) 1 else ShareUtil.manager.getInt("resultAdShowNum",0)+1 )
                Log.i("admob-->","resultNative >> show ${if (ShareUtil.manager.contains("resultAdShowNum")) ShareUtil.manager.getInt("resultAdShowNum",0) else 0}")
            }
            mAd = null
        }
    }

}
