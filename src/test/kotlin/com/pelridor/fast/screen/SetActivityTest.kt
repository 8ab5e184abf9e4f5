/*
 * Opens SetActivity through MainActivity's cView and checks the intent each settings row starts,
 * then that backClick finishes the screen. A store activity is registered for the market URI
 * before the rows are tapped, so the rate row has something to resolve to.
 */
package com.pelridor.fast.screen

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.pelridor.fast.AppTest
import com.pelridor.fast.R
import com.pelridor.fast.activity.MainActivity
import com.pelridor.fast.activity.SetActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SetActivityTest : AppTest() {

    // cView opens the settings: share, rate (store app), privacy policy, mail; backClick closes.
    @Test
    fun rowsActAndBackCloses() {
        launch(MainActivity::class.java).mBinding.cView.performClick()
        val intent = nextStarted()!!
        assertEquals(SetActivity::class.java.name, intent.component?.className)
        val s = launch(SetActivity::class.java, intent)
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.pelridor.fast"))
        // The resolve info needs an activity and application package for the market intent to
        // resolve to it.
        val store = ActivityInfo().apply { packageName = "store"; name = "Store"; applicationInfo = ApplicationInfo().apply { packageName = "store" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply { activityInfo = store })
        // Rows are tapped in this order and each next started intent is taken right away, so the
        // destructured names line up with the rows.
        val (share, rate, policy, mail) = s.mBinding.run { listOf(dView, eView, fView, gView) }.map { it.performClick(); nextStarted()!! }
        // Share starts a chooser whose wrapped intent is the ACTION_SEND.
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
        // With the store registered, rate opens the market URI.
        assertEquals(market.data, rate.data)
        assertEquals(s.getString(R.string.privacy_policy_url), policy.dataString)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:" + s.getString(R.string.support_email), mail.dataString)
        s.mBinding.backClick.performClick()
        assertTrue(s.isFinishing)
    }
}
