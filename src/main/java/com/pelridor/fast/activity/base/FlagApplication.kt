/*
 * Sets up the app process and watches activity lifecycles to drive a splash screen and ad gating.
 * onCreate stores the application context, initializes Core with MainActivity and Firebase, and
 * registers LifeCall before the main-process check, so the callbacks run in every process. Only
 * the main process goes on to set Remote Config defaults and run DataUtil and OrganicUtil.
 * LifeCall counts started activities to spot a return to the foreground and opens StartActivity
 * then. On each resume it resets stored ad counters once their window ends, recomputes every ad
 * helper's mShowAd from AdAllLimitUtil, and drops cached ads whose stored expiry has passed.
 */
package com.pelridor.fast.activity.base

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.pelridor.fast.R
import com.pelridor.fast.activity.MainActivity
import com.pelridor.fast.activity.StartActivity
import com.pelridor.fast.core.AdAllLimitUtil
import com.pelridor.fast.core.ad.MainAdUtil
import com.pelridor.fast.core.ad.ResultAdUtil
import com.pelridor.fast.core.ad.ReturnAdUtil
import com.pelridor.fast.core.ad.StartAdUtil
import com.pelridor.fast.core.ad.VpnAdUtil
import com.pelridor.fast.util.DataUtil
import com.pelridor.fast.util.OrganicUtil
import com.pelridor.fast.util.ShareUtil
import com.github.shadowsocks.Core
import com.pelridor.fast.core.AppFlags
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class FlagApplication : Application() {

    companion object {
        /**
         * Set at the start of onCreate, so reading it earlier throws
         * UninitializedPropertyAccessException; LifeCall uses it to start StartActivity from
         * outside any activity.
         */
        lateinit var mContext: Context

        //是否是 Application 冷启动
        var isCold = false
    }

    override fun onCreate() {
        super.onCreate()
        mContext = applicationContext
        Core.init(this, MainActivity::class)
        FirebaseApp.initializeApp(this)

        // The launch that created the process opens the splash itself: LifeCall must not add one.
        isCold = true
        registerActivityLifecycleCallbacks(LifeCall())

        //当前进程名是否是包名
        fun isMainProcess(): Boolean {
            // The process name declared for the app is compared with the name of the running
            // process whose pid is ours; if no running entry matches, the answer is false.
            val mainProcessName = packageManager.getApplicationInfo(packageName, 0).processName
            if (mainProcessName != null) {
                val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val runningAppProcessInfo =
                    activityManager.runningAppProcesses.firstOrNull { it.pid == android.os.Process.myPid() }
                return runningAppProcessInfo != null && runningAppProcessInfo.processName == mainProcessName
            }
            return false
        }

        // Other processes stop here, after Core, Firebase and the lifecycle callbacks are already
        // set up.
        if (!isMainProcess()) {
            return
        }

        //远程配置(一小时内不会重复请求)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        // Both calls are asynchronous and are not awaited, so DataUtil.set may run before the
        // settings and defaults are applied.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        DataUtil.set()

        //使用渠道参数
        OrganicUtil.init()
    }

    class LifeCall : ActivityLifecycleCallbacks {

        /**
         * Number of activities started but not yet stopped; it is 0 while the app is in the
         * background.
         */
        var mNum = 0

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
            mNum++
            if (mNum == 1) {
                if (isCold) {
                    // The first foreground after process creation uses up the cold flag, so later
                    // returns from the background show the splash.
                    isCold = false
                } else {
                    if (!AppFlags.startShowButNoCloseButRestart) {
                        // NEW_TASK is needed because the intent is started from the application
                        // context, not from an activity.
                        mContext.startActivity(Intent(mContext, StartActivity::class.java).setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        ))
                    }
                }
            }
        }

        override fun onActivityResumed(activity: Activity) {
            //判断时间
            val adShowControlTime = if (ShareUtil.seek("adShowControlTime")) ShareUtil.manager.getString("adShowControlTime", "") as String else ""
            // Once now reaches the stored time, the time is cleared and all twelve counters are
            // zeroed; for example, a time of 5000 resets at now=5000. The reset then does not run
            // again until the time is stored again.
            if (adShowControlTime.isNotEmpty() && System.currentTimeMillis() >= adShowControlTime.toLong()) {
                ShareUtil.put("adShowControlTime", "")
                ShareUtil.put("mainAdShowNum", 0)
                ShareUtil.put("allAdClickNum", 0)
                ShareUtil.put("vpnAdShowNum", 0)
                ShareUtil.put("vpnAdClickNum", 0)
                ShareUtil.put("resultAdShowNum", 0)
                ShareUtil.put("resultAdClickNum", 0)
                ShareUtil.put("mainAdClickNum", 0)
                ShareUtil.put("allAdShowNum", 0)
                ShareUtil.put("startAdShowNum", 0)
                ShareUtil.put("startAdClickNum", 0)
                ShareUtil.put("returnAdShowNum", 0)
                ShareUtil.put("returnAdClickNum", 0)
            }

            //广告是否可以显示
            if (AdAllLimitUtil.isShowAd()) {
                VpnAdUtil.mShowAd = true
                StartAdUtil.mShowAd = true
                MainAdUtil.mShowAd = true
                ResultAdUtil.mShowAd = true
                ReturnAdUtil.mShowAd = true
                //判断广告是否可以显示
                if (!AdAllLimitUtil.isCanShowVpnAd()) {
                    VpnAdUtil.mShowAd = false
                    Log.i("admob-->", "vpnInsert-->limit")
                }
                if (!AdAllLimitUtil.isCanShowStartAd()) {
                    StartAdUtil.mShowAd = false
                    Log.i("admob-->", "startInsert-->limit")
                }
                if (!AdAllLimitUtil.isCanShowMainAd()) {
                    MainAdUtil.mShowAd = false
                    Log.i("admob-->", "mainNative-->limit")
                }
                if (!AdAllLimitUtil.isCanShowResultAd()) {
                    ResultAdUtil.mShowAd = false
                    Log.i("admob-->", "resultNative-->limit")
                }
                if (!AdAllLimitUtil.isCanShowReturnAd()) {
                    ReturnAdUtil.mShowAd = false
                    Log.i("admob-->", "returnInsert-->limit")
                }
            } else {
                Log.i("admob-->", "all-->limit")
                VpnAdUtil.mShowAd = false
                StartAdUtil.mShowAd = false
                MainAdUtil.mShowAd = false
                ResultAdUtil.mShowAd = false
                ReturnAdUtil.mShowAd = false
            }


            //广告失效时间判断
            val vpnAdInvalidTime = if (ShareUtil.seek("vpnAdInvalidTime")) ShareUtil.manager.getString("vpnAdInvalidTime", "") as String else ""
            // The ad is dropped only when its expiry is strictly before now, so an equal time
            // keeps it. The stored time is never cleared here, so the ad is nulled on every resume
            // until a new time is stored.
            if (vpnAdInvalidTime.isNotEmpty() && vpnAdInvalidTime.toLong() < System.currentTimeMillis()) {
                VpnAdUtil.mAd = null
            }
            val startAdInvalidTime = if (ShareUtil.seek("startAdInvalidTime")) ShareUtil.manager.getString("startAdInvalidTime", "") as String else ""
            if (startAdInvalidTime.isNotEmpty() && startAdInvalidTime.toLong() < System.currentTimeMillis()) {
                StartAdUtil.mAd = null
            }
            val mainAdInvalidTime = if (ShareUtil.seek("mainAdInvalidTime")) ShareUtil.manager.getString("mainAdInvalidTime", "") as String else ""
            if (mainAdInvalidTime.isNotEmpty() && mainAdInvalidTime.toLong() < System.currentTimeMillis()) {
                MainAdUtil.mAd = null
            }
            val returnAdInvalidTime = if (ShareUtil.seek("returnAdInvalidTime")) ShareUtil.manager.getString("returnAdInvalidTime", "") as String else ""
            if (returnAdInvalidTime.isNotEmpty() && returnAdInvalidTime.toLong() < System.currentTimeMillis()) {
                ReturnAdUtil.mAd = null
            }
            val resultAdInvalidTime = if (ShareUtil.seek("resultAdInvalidTime")) ShareUtil.manager.getString("resultAdInvalidTime", "") as String else ""
            if (resultAdInvalidTime.isNotEmpty() && resultAdInvalidTime.toLong() < System.currentTimeMillis()) {
                ResultAdUtil.mAd = null
            }
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            // This pairs with the increment in onActivityStarted, so the count comes back to 0
            // only when every started activity has stopped.
            mNum--
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

    }
}
