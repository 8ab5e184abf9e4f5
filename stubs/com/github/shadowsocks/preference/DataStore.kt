// Stand-in for the shadowsocks settings store (com.github.shadowsocks.preference.DataStore), kept in
// memory.
package com.github.shadowsocks.preference

import androidx.preference.PreferenceDataStore

object DataStore {
    val publicStore = MemoryDataStore()

    /** Every put reaches each registered listener. */
    class MemoryDataStore internal constructor() : PreferenceDataStore() {
        private val values = HashMap<String, Any?>()
        private val listeners = LinkedHashSet<OnPreferenceDataStoreChangeListener>()

        fun registerChangeListener(listener: OnPreferenceDataStoreChangeListener) {
            listeners += listener
        }

        fun unregisterChangeListener(listener: OnPreferenceDataStoreChangeListener) {
            listeners -= listener
        }

        private fun put(key: String, value: Any?) {
            values[key] = value
            for (listener in listeners.toList()) listener.onPreferenceDataStoreChanged(this, key)
        }

        override fun putString(key: String, value: String?) = put(key, value)
        override fun putBoolean(key: String, value: Boolean) = put(key, value)
        override fun putInt(key: String, value: Int) = put(key, value)
        override fun putLong(key: String, value: Long) = put(key, value)

        override fun getString(key: String, defValue: String?) = values[key] as? String ?: defValue
        override fun getBoolean(key: String, defValue: Boolean) = values[key] as? Boolean ?: defValue
        override fun getInt(key: String, defValue: Int) = values[key] as? Int ?: defValue
        override fun getLong(key: String, defValue: Long) = values[key] as? Long ?: defValue
    }
}
