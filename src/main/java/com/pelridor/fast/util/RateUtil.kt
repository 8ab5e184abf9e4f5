package com.pelridor.fast.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

object RateUtil {

    // Opens this app's store page; a browser link where no store app is there
    fun rate(activity: Activity) {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
        // resolveActivity is null when no app handles market:, where starting it would throw
        // ActivityNotFoundException.
        activity.startActivity(
            if (market.resolveActivity(activity.packageManager) != null) market
            else Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}"))
        )
    }
}
