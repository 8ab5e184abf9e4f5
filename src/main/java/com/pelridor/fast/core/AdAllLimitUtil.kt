/*
 * Keeps per-device ad show and click counters in ShareUtil and turns them into yes/no caps. There
 * is one global pair of counters and one pair for each placement: start, result, return, vpn and
 * main. Callers bump the counters, through the add methods or their own ShareUtil writes, and ask
 * an isCanShow method before showing. A key that seek does not find counts as zero.
 */
package com.pelridor.fast.core

import android.util.Log

import com.pelridor.fast.util.ShareUtil

object AdAllLimitUtil {

    // Show Ad
    fun addAllShowAdNum() {
        // The stored count is read only when seek finds the key, then written back plus one, so
        // the first call stores 1.
        var num = 0
        if (ShareUtil.seek("allAdShowNum")) {
            num = ShareUtil.getInt("allAdShowNum")
        }
        num++
        ShareUtil.put("allAdShowNum", num)

        Log.i("admob-->>", "all show ${if (ShareUtil.seek("allAdShowNum")) ShareUtil.getInt("allAdShowNum") else 0}")
    }

    // Click Ad
    fun addAllClickAdNum() {
        var num = 0
        if (ShareUtil.seek("allAdClickNum")) {
            num = ShareUtil.getInt("allAdClickNum")
        }
        num++
        ShareUtil.put("allAdClickNum", num)

        Log.i("admob-->>", "all click ${if (ShareUtil.seek("allAdClickNum")) ShareUtil.getInt("allAdClickNum") else 0}")
    }


    // is show all ad
    fun isShowAd(): Boolean {
        var showNum = 0
        if (ShareUtil.seek("allAdShowNum")) {
            showNum = ShareUtil.getInt("allAdShowNum")
        }
        var clickNum = 0
        if (ShareUtil.seek("allAdClickNum")) {
            clickNum = ShareUtil.getInt("allAdClickNum")
        }
        // Global cap shared by all placements: 44 shows and 7 clicks still give true, while
        // reaching 45 shows or 8 clicks gives false.
        return showNum < 45 && clickNum < 8
    }

    // start page ad
    fun isCanShowStartAd(): Boolean{
        var showNum = 0
        if (ShareUtil.seek("startAdShowNum")) {
            showNum = ShareUtil.getInt("startAdShowNum")
        }
        var clickNum = 0
        if (ShareUtil.seek("startAdClickNum")) {
            clickNum = ShareUtil.getInt("startAdClickNum")
        }
        // Both limits must hold, so 3 stored start clicks give false whatever the show count.
        return showNum < 10 && clickNum < 3
    }

    // result page ad
    fun isCanShowResultAd(): Boolean{
        var showNum = 0
        if (ShareUtil.seek("resultAdShowNum")) {
            showNum = ShareUtil.getInt("resultAdShowNum")
        }
        var clickNum = 0
        if (ShareUtil.seek("resultAdClickNum")) {
            clickNum = ShareUtil.getInt("resultAdClickNum")
        }
        return showNum < 15 && clickNum < 5
    }

    fun isCanShowReturnAd(): Boolean{
        var showNum = 0
        if (ShareUtil.seek("returnAdShowNum")) {
            showNum = ShareUtil.getInt("returnAdShowNum")
        }
        var clickNum = 0
        if (ShareUtil.seek("returnAdClickNum")) {
            clickNum = ShareUtil.getInt("returnAdClickNum")
        }
        // The tightest click cap: after 2 counted return clicks this gives false.
        return showNum < 10 && clickNum < 2
    }

    fun isCanShowVpnAd(): Boolean{
        var showNum = 0
        if (ShareUtil.seek("vpnAdShowNum")) {
            showNum = ShareUtil.getInt("vpnAdShowNum")
        }
        var clickNum = 0
        if (ShareUtil.seek("vpnAdClickNum")) {
            clickNum = ShareUtil.getInt("vpnAdClickNum")
        }
        return showNum < 15 && clickNum < 5
    }

    fun isCanShowMainAd(): Boolean{
        var showNum = 0
        if (ShareUtil.seek("mainAdShowNum")) {
            showNum = ShareUtil.getInt("mainAdShowNum")
        }
        var clickNum = 0
        if (ShareUtil.seek("mainAdClickNum")) {
            clickNum = ShareUtil.getInt("mainAdClickNum")
        }
        return showNum < 10 && clickNum < 3
    }
}
