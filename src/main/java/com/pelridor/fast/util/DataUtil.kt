package com.pelridor.fast.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.pelridor.fast.core.ad.MainAdUtil
import com.pelridor.fast.core.ad.ResultAdUtil
import com.pelridor.fast.core.ad.ReturnAdUtil
import com.pelridor.fast.core.ad.StartAdUtil
import com.pelridor.fast.core.ad.VpnAdUtil

/**
 * Remote-config values in force (the bundled defaults until a fetch succeeds): the server list and
 * each ad placement's unit ids.
 */
object DataUtil {

    //服务器列表 JSON
    var SERVERS = ""

    fun set() {
        // An empty string when the key has neither a fetched nor a default value.
        SERVERS = FirebaseRemoteConfig.getInstance().getString("servers")
        // Each placement starts again from the first unit id of its list.
        units("start_ad")?.let { StartAdUtil.adList = it; StartAdUtil.REQUEST_ID = it[0]; StartAdUtil.mRequestIndex = 0 }
        units("vpn_ad")?.let { VpnAdUtil.adList = it; VpnAdUtil.REQUEST_ID = it[0]; VpnAdUtil.mRequestIndex = 0 }
        units("main_ad")?.let { MainAdUtil.adList = it; MainAdUtil.REQUEST_ID = it[0]; MainAdUtil.mRequestIndex = 0 }
        units("result_ad")?.let { ResultAdUtil.adList = it; ResultAdUtil.REQUEST_ID = it[0]; ResultAdUtil.mRequestIndex = 0 }
        units("return_ad")?.let { ReturnAdUtil.adList = it; ReturnAdUtil.REQUEST_ID = it[0]; ReturnAdUtil.mRequestIndex = 0 }
    }

    fun get() {
        // set() runs whether the fetch succeeds or fails, so a failed fetch still applies the
        // active values or the bundled defaults.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener { set() }
    }

    // A JSON array of unit ids; null when the value is missing, empty or not such an array.
    private fun units(key: String): MutableList<String>? = try {
        // Gson gives null for an empty string, which ?. carries through to null.
        Gson().fromJson(FirebaseRemoteConfig.getInstance().getString(key), Array<String>::class.java)
            ?.toMutableList()?.takeIf { it.isNotEmpty() }
    } catch (e: Exception) {
        null
    }
}
