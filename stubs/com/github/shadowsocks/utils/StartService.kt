// Stand-in for the shadowsocks start contract (com.github.shadowsocks.utils.StartService): asks for
// the user's VPN consent when the system needs it, then runs the start callback.
package com.github.shadowsocks.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import androidx.activity.result.contract.ActivityResultContract

/** The result is true when the VPN permission was refused. */
class StartService(private val callback: () -> Unit) : ActivityResultContract<Void?, Boolean>() {
    private var consentIntent: Intent? = null

    override fun getSynchronousResult(context: Context, input: Void?): SynchronousResult<Boolean>? {
        consentIntent = VpnService.prepare(context)
        // A consent intent means the system asks the user first: createIntent launches it.
        if (consentIntent != null) return null
        callback()
        return SynchronousResult(false)
    }

    override fun createIntent(context: Context, input: Void?): Intent =
        checkNotNull(consentIntent) { "no VPN consent is pending" }.also { consentIntent = null }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        if (resultCode != Activity.RESULT_OK) return true
        callback()
        return false
    }
}
