/*
 * A settings screen that gives five bound views one click handler each. It closes the screen,
 * shares a store link as plain text through a chooser, opens this app's store page, opens the
 * privacy policy page, or starts an email to the support address.
 */
package com.pelridor.fast.activity

import android.content.Intent
import android.net.Uri
import com.pelridor.fast.R
import com.pelridor.fast.activity.base.PublicActivity
import com.pelridor.fast.databinding.ActivitySetBinding
import com.pelridor.fast.extend.doClick
import com.pelridor.fast.util.RateUtil

class SetActivity : PublicActivity<ActivitySetBinding>() {

    override fun layoutId() = R.layout.activity_set

    override fun init() {
        mBinding.apply {
            // Inside doClick's block, `this` is the clicked View, so the when compares it with the
            // bound views, and this@SetActivity is needed wherever the activity is meant.
            doClick(backClick, dView, eView, fView, gView) {
                when (this) {
                    backClick -> finish()
                    dView -> {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/developer?id=Example+Studio")
                        intent.type = "text/plain"
                        startActivity(Intent.createChooser(intent, "share"))
                    }
                    eView -> RateUtil.rate(this@SetActivity)
                    fView -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))))
                    gView -> startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.support_email))))
                }
            }
        }
    }
}
