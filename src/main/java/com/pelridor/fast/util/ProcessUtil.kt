package com.pelridor.fast.util

import android.app.ActivityManager
import android.content.Context

object ProcessUtil {

    // Whether the activity is the top one of the app's task, as ActivityManager reports it
    fun isForeground(context: Context, className: String): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // getRunningTasks(1) reports only the top task; false when there is none.
        return activityManager.getRunningTasks(1).firstOrNull()?.topActivity?.className == className
    }
}
