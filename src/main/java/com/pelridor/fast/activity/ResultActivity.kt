/*
 * Shows the outcome screen for a disconnect (type 0) or a connect (type 1), and manages a native
 * result ad and a return interstitial through shared observable values in TellUtil.tellManager.
 * init fills in the texts and images from the intent's type. It then shows or requests the result
 * ad through checkResultAd, preloads the return ad, and registers observers that react when those
 * shared values change. Leaving through the back key or the back view either finishes at once when
 * AppFlags.isOrganic is true, or goes through doOrganic, which may show the return ad first. Both
 * exit paths set resultTell and backTell to false.
 */
package com.pelridor.fast.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelridor.fast.R
import com.pelridor.fast.activity.base.PublicActivity
import com.pelridor.fast.core.ad.ResultAdUtil
import com.pelridor.fast.core.ad.ReturnAdUtil
import com.pelridor.fast.databinding.ActivityResultBinding
import com.pelridor.fast.dialog.RotateDialog
import com.pelridor.fast.extend.doClick
import com.pelridor.fast.util.RateUtil
import com.pelridor.fast.util.TellUtil
import com.google.android.gms.ads.nativead.NativeAd
import com.pelridor.fast.core.AppFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResultActivity : PublicActivity<ActivityResultBinding>() {

    override fun layoutId(): Int = R.layout.activity_result

    /**
     * Screen variant read from the intent: 0 is disconnect and 1 is connect; any other value keeps
     * the layout's defaults and makes the main button do nothing.
     */
    var type = 0

    /**
     * Kept so the delayed coroutine in doOrganic can dismiss the same dialog it showed; it is
     * reset to null after dismissal.
     */
    var rotateDialog: RotateDialog? = null

    override fun init() {
        // Missing extras and a missing key both give 0, so the disconnect variant is the fallback.
        type = this.intent.extras?.getInt("type") ?: 0
        when (type) {
            0 -> {
                mBinding.title.text = "Disconnect"
                mBinding.btn.text = "Rate Now"
                mBinding.icon.setImageResource(R.mipmap.v)
                mBinding.cView.setImageResource(R.mipmap.w)
                mBinding.result.text = "You have been disconnected , pay \n attention to information security"
            }
            1 -> {
                mBinding.title.text = "Connected"
                mBinding.btn.text = "Share Now"
                mBinding.icon.setImageResource(R.mipmap.s)
                mBinding.cView.setImageResource(R.mipmap.t)
                mBinding.result.text = "The connection is successful, We will \n always protect you"
            }
        }

        checkResultAd()
        // Requests the return interstitial only when it is enabled and none is cached, so an
        // existing one is not requested again.
        if (ReturnAdUtil.mShowAd && ReturnAdUtil.mAd == null) {
            ReturnAdUtil.requestAd(this)
        }

        // When this turns true and a result ad is cached but adView is not yet visible, the ad is
        // shown once the activity is resumed; false values are ignored.
        TellUtil.tellManager.resultShowTell.observe(this) {
            if (it) {
                if (ResultAdUtil.mShowAd && ResultAdUtil.mAd != null) {
                    if (mBinding.adView.visibility != View.VISIBLE) {
                        lifecycleScope.launchWhenResumed {
                            ResultAdUtil.mAd?.let { ad ->
                                ResultAdUtil.showAd(ad, this@ResultActivity, mBinding)
                            }
                        }
                    }
                }
            }
        }

        // Any value, true or false, hides the ad view; INVISIBLE keeps its layout space.
        TellUtil.tellManager.resultClickTell.observe(this) {
            mBinding.adView.visibility = View.INVISIBLE
        }

        // A true value reruns the request-or-show logic in checkResultAd.
        TellUtil.tellManager.resultTell.observe(this) {
            if (it) {
                checkResultAd()
            }
        }

        // Requests the return ad again when backTell turns true and nothing is cached.
        TellUtil.tellManager.backTell.observe(this) {
            if (it) {
                if (ReturnAdUtil.mShowAd && ReturnAdUtil.mAd == null) {
                    ReturnAdUtil.requestAd(this)
                }
            }
        }

        // doClick runs the block with the clicked view as this, which the when below compares
        // against each bound view.
        doClick(mBinding.backClick, mBinding.btn) {
            when (this) {
                mBinding.backClick -> {
                    if (AppFlags.isOrganic) {
                        TellUtil.tellManager.resultTell.value = false
                        TellUtil.tellManager.backTell.value = false
                        finish()
                    } else {
                        doOrganic()
                    }
                }
                mBinding.btn -> {
                    when (type) {
                        0 -> {
                            RateUtil.rate(this@ResultActivity)
                        }
                        1 -> {
                            // Opens the system chooser with a plain-text message for sharing.
                            val intent = Intent(Intent.ACTION_SEND)
                            val shareBody = "https://play.google.com/store/apps/developer?id=Example+Studio"
                            intent.putExtra(Intent.EXTRA_TEXT, shareBody)
                            intent.type = "text/plain"
                            startActivity(Intent.createChooser(intent, "share"))
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests a result ad and shows it on arrival, shows the cached one, or hides the ad view
     * when result ads are disabled. Each display waits for the resumed state and is skipped if
     * adView is already visible, so showAd is not run twice on the same view.
     */
    fun checkResultAd() {
        if (ResultAdUtil.mShowAd) {
            if (ResultAdUtil.mAd == null) {
                // The first callback hides the ad view; the second receives the loaded object, and
                // only a NativeAd leads to display, which reads the ad back from ResultAdUtil.mAd.
                ResultAdUtil.requestAd(this, {
                    mBinding.adView.visibility = View.INVISIBLE
                }, {
                    if (it is NativeAd) {
                        lifecycleScope.launchWhenResumed {
                            ResultAdUtil.mAd?.let { ad ->
                                if (mBinding.adView.visibility != View.VISIBLE) {
                                    ResultAdUtil.showAd(ad, this@ResultActivity, mBinding)
                                }
                            }
                        }
                    }
                })
            } else {
                if (mBinding.adView.visibility != View.VISIBLE) {
                    lifecycleScope.launchWhenResumed {
                        ResultAdUtil.mAd?.let { ad ->
                            ResultAdUtil.showAd(ad, this@ResultActivity, mBinding)
                        }
                    }
                }
            }
        } else {
            // The hide is deferred to the resumed state, like the show paths.
            lifecycleScope.launchWhenResumed {
                mBinding.adView.visibility = View.INVISIBLE
            }
        }
    }

    // Shows a loading dialog, then after two seconds the return interstitial, which finishes the activity when closed
    fun doOrganic() {
        // Without an enabled, cached return ad, the activity simply finishes.
        if (ReturnAdUtil.mShowAd && ReturnAdUtil.mAd != null) {
            lifecycleScope.launchWhenResumed {
                if (rotateDialog == null) {
                    rotateDialog = RotateDialog()
                }
                rotateDialog?.showDialog(supportFragmentManager)
            }
            // This scope is not tied to the activity lifecycle, so the two-second wait continues
            // while the activity is paused; only the dismissal waits for resume.
            CoroutineScope(Dispatchers.Main).launch {
                delay(2000)
                lifecycleScope.launchWhenResumed {
                    rotateDialog?.let {
                        // isAdded skips dismissing a dialog that was never attached, for example
                        // when the show block is still waiting for the resumed state.
                        if (it.isAdded) {
                            it.dismissAllowingStateLoss()
                            rotateDialog = null
                        }
                    }
                }
                cancel()
                // finish is passed as the callback, so the activity closes only when showAd
                // invokes it.
                ReturnAdUtil.showAd(this@ResultActivity) {
                    finish()
                }
            }
        } else {
            finish()
        }
        // These run right after the coroutines are launched, before the two-second delay ends.
        TellUtil.tellManager.resultTell.value = false
        TellUtil.tellManager.backTell.value = false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (AppFlags.isOrganic) {
                TellUtil.tellManager.resultTell.value = false
                TellUtil.tellManager.backTell.value = false
                // The default handling closes the activity at once.
                return super.onKeyDown(keyCode, event)
            } else {
                // Returning true stops the default back handling from also closing the activity
                // while doOrganic runs.
                doOrganic()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
