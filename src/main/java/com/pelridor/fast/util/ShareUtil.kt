package com.pelridor.fast.util

import android.content.Context
import android.content.SharedPreferences
import com.pelridor.fast.activity.base.FlagApplication

/**
 * The app's SharedPreferences: ad counters, expiry times and the 24-hour window.
 */
object ShareUtil {

    /**
     * Looked up on each access, so it works whenever FlagApplication.mContext is set.
     */
    val manager: SharedPreferences
        get() = FlagApplication.mContext.getSharedPreferences("share", Context.MODE_PRIVATE)

    // Whether the key is stored
    fun seek(key: String) = manager.contains(key)

    /**
     * 0 when the key is not stored.
     */
    fun getInt(key: String) = manager.getInt(key, 0)

    /**
     * apply() writes to disk in the background; reads after it already see the new value.
     */
    fun put(key: String, value: String) = manager.edit().putString(key, value).apply()

    fun put(key: String, value: Int) = manager.edit().putInt(key, value).apply()
}
