package com.pelridor.fast.util

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.pelridor.fast.core.AppFlags
import com.pelridor.fast.activity.base.FlagApplication

/**
 * Install channel from the store's install referrer: the organic referrer, or none that can be
 * read, is organic; any other referrer is a paid channel.
 */
object OrganicUtil {

    fun init() {
        val client = InstallReferrerClient.newBuilder(FlagApplication.mContext).build()
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                // On any other response the flag keeps its value, true unless set before.
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        // Any referrer without utm_medium=organic marks a paid install; an error
                        // while reading counts as organic.
                        AppFlags.isOrganic = client.installReferrer.installReferrer.contains("utm_medium=organic")
                    } catch (e: Exception) {
                        AppFlags.isOrganic = true
                    }
                }
                // Closed after the one read, whatever the response code.
                client.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }
}
