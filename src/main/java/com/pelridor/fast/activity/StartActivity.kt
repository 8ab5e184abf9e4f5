/*
 * Runs the launch screen: a main-thread coroutine fills a progress bar to 100 while the start ad
 * is requested, then shows that ad if it has loaded and opens MainActivity. Each pass of
 * progressStart picks a step function from StartAdUtil state. Each step either advances process
 * after a delay or, at 100, clears openSwitch and leaves the screen. onResume makes the ad
 * requests, onRestart restarts the loop from zero, and onDestroy stops it.
 */
package com.pelridor.fast.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.animation.AlphaAnimation
import androidx.lifecycle.lifecycleScope
import com.pelridor.fast.R
import com.pelridor.fast.activity.base.PublicActivity
import com.pelridor.fast.core.ad.MainAdUtil
import com.pelridor.fast.core.ad.StartAdUtil
import com.pelridor.fast.databinding.ActivityStartBinding
import com.pelridor.fast.util.DataUtil
import com.pelridor.fast.util.ProcessUtil
import com.google.android.gms.ads.nativead.NativeAd
import com.pelridor.fast.util.TellUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartActivity: PublicActivity<ActivityStartBinding>() {
    private var process = 0
    /**
     * Loop condition for progressStart; a step at 100 or onDestroy sets it false, and onRestart
     * sets it true again.
     */
    private var openSwitch = true
    /**
     * Step size for firstCheck and adStep: 20 steps of 150 ms take the bar from 0 to 100 in about
     * 3 seconds.
     */
    private var addNum = 5
    private var isHaveResponse = false
    /**
     * Held so onDestroy and onRestart can cancel it, because the coroutine runs in its own
     * CoroutineScope rather than the lifecycle scope.
     */
    private var job: Job ?= null
    /**
     * Set by onRestart so that adStep waits 150 ms per step instead of 15 ms.
     */
    private var isRestart = false

    override fun layoutId() = R.layout.activity_start

    override fun init() {
        mBinding.aView.startAnimation(AlphaAnimation(0F, 1F).apply {
            duration = 2500
            fillAfter = true
        })
        mBinding.btView.startAnimation(AlphaAnimation(0F, 1F).apply {
            duration = 2000
            fillAfter = true
        })
        doStart()
        DataUtil.get()
    }

    // The back key is swallowed while the start screen is shown
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event?.keyCode == KeyEvent.KEYCODE_BACK)
            return true
        return super.dispatchKeyEvent(event)
    }

    private fun doStart() {
        job = CoroutineScope(Dispatchers.Main).launch {
            progressStart()
        }
    }

    private suspend fun progressStart() {
        while (openSwitch) {
            // With ads off, the bar moves 5 per step. While the request is unanswered, noAdStep
            // moves it only 1 per step, which gives the request up to 100 × 150 ms = 15 s.
            if (!StartAdUtil.mShowAd) {
                firstCheck(false)
                continue
            } else if (StartAdUtil.mAd != null) {
                firstCheck(true)
            } else if (!isHaveResponse){
                noAdStep()
            } else {
                adStep()
            }
        }
    }

    /**
     * When isAd is true, the ad is shown only while this activity is in the foreground, and
     * MainActivity opens from the callback passed to showAd.
     */
    private suspend fun firstCheck(isAd: Boolean) {
        if (process >= 100) {
            openSwitch = false
            if (isAd) {
                if (ProcessUtil.isForeground(this, StartActivity::class.java.name)) {
                    if (StartAdUtil.mAd != null) {
                        StartAdUtil.showAd(this) {
                            openMain()
                        }
                    }
                }
            } else {
                openMain()
            }
        }else {
            doDelay()
            val newProcess = process + addNum
            process = if (newProcess < 100) {
                newProcess
            } else {
                100
            }
            mBinding.progress.progress = process
        }
    }

    private suspend fun adStep() {
        // Progress is taken before the delay and advanced from that value
        val current = process
        if (current >= 100) {
            openSwitch = false
            if (isHaveResponse) {
                // Showing waits until the activity is resumed, so an ad that loaded while the app
                // was in the background is shown on return; with no ad the main screen opens.
                lifecycleScope.launchWhenResumed {
                    if (StartAdUtil.mAd != null) {
                        StartAdUtil.showAd(this@StartActivity) {
                            openMain()
                        }
                    } else {
                        openMain()
                    }
                }
            } else {
                openMain()
            }
        } else {
            // A step that would reach 100 sets it at once without delaying; for example, 95 + 5
            // gives 100 straight away.
            if (current + addNum >= 100) {
                process = 100
            } else {
                if (!isHaveResponse) {
                    doDelay()
                } else if (!isRestart) {
                    delay(15L)
                } else {
                    doDelay()
                }
                process = current + addNum
            }
            mBinding.progress.progress = process
        }
    }

    private suspend fun noAdStep() {
        if (process >= 100) {
            openSwitch = false
            openMain()
        } else {
            doDelay()
            process += 1
            mBinding.progress.progress = process
        }
    }

    private suspend fun doDelay() = delay(150L)

    override fun onDestroy() {
        super.onDestroy()
        openSwitch = false
        job?.cancel()
    }

    override fun onRestart() {
        super.onRestart()
        isRestart = true
        // Resets the bar so the loop runs again from zero; the old job is cancelled before a new
        // one starts, so only the new loop drives the bar.
        process = 0
        openSwitch = true
        job?.cancel()
        doStart()
    }

    override fun onResume() {
        super.onResume()
        // Requests are made only when an ad is enabled and not yet loaded. The start-ad callback
        // sets isHaveResponse, which moves progressStart out of noAdStep.
        if (StartAdUtil.mShowAd && StartAdUtil.mAd == null) {
            StartAdUtil.requestAd(this) {
                isHaveResponse = true
            }
        }
        if (MainAdUtil.mShowAd && MainAdUtil.mAd == null) {
            // The first lambda raises the main click flag; the second raises the show flag only
            // for a NativeAd.
            MainAdUtil.requestAd(this, {
                TellUtil.tellManager.mainClickTell.value = true
            }) {
                if (it is NativeAd)
                    TellUtil.tellManager.mainShowTell.value = true
            }
        }
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

}
