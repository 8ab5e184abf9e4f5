/*
 * Drives ReferralFragment inside a FragmentActivity and reads the result the activity is given.
 * The lazy activity launches on first use and commits the fragment at once, which starts the
 * referral flow. Each test must therefore register any packages before it first touches activity.
 * error reads the result intent's "error_message" extra.
 */
package com.pelridor.fast.lib

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.FragmentActivity
import com.facebook.CustomTabMainActivity
import com.facebook.referrals.ReferralFragment
import com.pelridor.fast.AppTest
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ReferralFragmentTest : AppTest() {
    /**
     * Prefix shared by every extra key CustomTabMainActivity reads or writes.
     */
    private val extra = "CustomTabMainActivity.extra_"
    private val url = "${extra}url"
    private val fragment = ReferralFragment()
    /**
     * Lazy so the second test can register packages with the package manager before the fragment
     * starts.
     */
    private val activity by lazy {
        // INTERNET is granted at install on a device; Robolectric grants it only when asked.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        launch(FragmentActivity::class.java)
            .also { it.supportFragmentManager.beginTransaction().add(fragment, "r").commitNow() }
    }
    private val error get() = shadowOf(activity).resultIntent.getStringExtra("error_message")

    // With no Chrome custom tab to open, the referral finishes with result 0 and the error.
    @Test
    fun noChromeFinishesWithError() {
        // No custom-tabs service is registered here, so the flow fails straight away with result
        // 0.
        assertEquals(0, shadowOf(activity).resultCode)
        assertTrue(error!!.startsWith("Failed to open Referral dialog"))
    }

    // The dialog opens in Chrome with the redirect URI and a challenge; a matching state passes
    // the response on, a mismatch gives result 0, a foreign URL leaves the intent as it was.
    @Test
    fun opensCustomTabAndChecksResponse() {
        val pm = shadowOf(app.packageManager)
        val chrome = ComponentName("com.android.chrome", "Tabs")
        // A service answering the custom-tabs action lets the fragment choose this package.
        pm.addServiceIfNotPresent(chrome)
        pm.addIntentFilterForService(chrome, IntentFilter("android.support.customtabs.action.CustomTabsService"))
        val handler = ComponentName(app, "Redirect")
        pm.addActivityIfNotPresent(handler)
        // An activity handling the fbconnect scheme lets the redirect URI resolve.
        pm.addIntentFilterForActivity(handler, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("fbconnect") })
        val redirect = "fbconnect://cct.${app.packageName}"
        // This first access launches the activity, so it must follow the registrations above.
        val tab = shadowOf(activity).nextStartedActivityForResult.intent
        val params = tab.getBundleExtra("${extra}params")!!
        val state = params.getString("state")
        assertEquals(CustomTabMainActivity::class.java.name, tab.component!!.className)
        // The state sent in the params equals the client's expected challenge, which a later
        // response must echo back.
        assertEquals(listOf("share_referral", "com.android.chrome", redirect, fragment.referralClient.expectedChallenge),
            listOf(tab.getStringExtra("${extra}action"), tab.getStringExtra("${extra}chromePackage"),
                params.getString("redirect_uri"), state))

        // The response URL is the redirect with a matching state, so the activity finishes with
        // the OK code and the "code" query value.
        shadowOf(activity).receiveResult(tab, -1, Intent().putExtra(url, "$redirect?state=$state&code=7"))
        assertTrue(activity.isFinishing)
        assertEquals(listOf(-1, "7"), shadowOf(activity).run { listOf(resultCode, resultIntent.getStringExtra("code")) })
        fragment.referralClient.expectedChallenge = "c"
        // State "x" no longer matches "c", so the result is 0 with the challenge error.
        fragment.onActivityResult(1, -1, Intent().putExtra(url, "$redirect?state=x"))
        assertEquals(0, shadowOf(activity).resultCode)
        assertEquals("The referral response was missing a valid challenge string.", error)
        fragment.onActivityResult(1, 5, Intent().putExtra(url, "https://example.com/?state=c"))
        // A URL that does not start with the redirect passes through unchanged: code 5 and only
        // the url extra.
        assertEquals(listOf(5, setOf(url)), shadowOf(activity).run { listOf(resultCode, resultIntent.extras!!.keySet()) })
    }
}
