// Stand-in for the shadowsocks settings store (com.github.shadowsocks.preference.DataStore), kept in
// memory.
package com.github.shadowsocks.preference

import androidx.preference.PreferenceDataStore

object DataStore {
    val publicStore = MemoryDataStore()

    /** Every change reaches each registered listener. */
    class MemoryDataStore internal constructor() : PreferenceDataStore() {
        private val values = HashMap<String, String?>()
        private val listeners = LinkedHashSet<OnPreferenceDataStoreChangeListener>()

        fun registerChangeListener(listener: OnPreferenceDataStoreChangeListener) {
            listeners += listener
        }

        fun unregisterChangeListener(listener: OnPreferenceDataStoreChangeListener) {
            listeners -= listener
        }

        // Only strings are kept, so other puts reach PreferenceDataStore and throw, whereas the
        // shadowsocks store keeps every type.
        override fun putString(key: String, value: String?) {
            values[key] = value
            for (listener in listeners.toList()) listener.onPreferenceDataStoreChanged(this, key)
        }

        override fun getString(key: String, defValue: String?) = values[key] ?: defValue
    }
}
