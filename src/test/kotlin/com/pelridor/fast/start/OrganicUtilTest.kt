/*
 * Checks that OrganicUtil.init sets AppFlags.isOrganic from the install referrer that the store's
 * referrer service returns. The store package and its service are installed once. Each loop pass
 * binds a new stub service returning that pass's referrer string, runs init, and idles the looper
 * before reading the flag.
 */
package com.pelridor.fast.start

import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.pelridor.fast.core.AppFlags
import com.pelridor.fast.AppTest
import com.pelridor.fast.util.OrganicUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class OrganicUtilTest : AppTest() {

    // The store's install referrer sets the channel: a paid referrer is not organic, the
    // organic one is.
    @Test
    fun referrerSetsChannel() {
        val store = "com.android.vending"
        val service = ComponentName(store, "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        // The store must be installed with this service declared, or binding to it would find
        // nothing.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = store
            longVersionCode = 80837300
            applicationInfo = ApplicationInfo().apply { packageName = store }
            services = arrayOf(ServiceInfo().apply { packageName = store; name = service.className })
        })
        for ((referrer, organic) in listOf(
            "utm_source=ads&utm_medium=cpc" to false,
            "utm_source=google-play&utm_medium=organic" to true
        )) {
            // Rebinding on each pass makes the next init receive that pass's referrer.
            shadowOf(app).setComponentNameAndServiceForBindService(service, object : IGetInstallReferrerService.Stub() {
                override fun c(request: Bundle) = bundleOf("install_referrer" to referrer)
            })
            OrganicUtil.init()
            // The bind and its callbacks run on the main looper, so the flag is only set after
            // this idle.
            idle()
            // The referrer is the failure message, which shows which case failed.
            assertEquals(referrer, organic, AppFlags.isOrganic)
        }
    }
}
