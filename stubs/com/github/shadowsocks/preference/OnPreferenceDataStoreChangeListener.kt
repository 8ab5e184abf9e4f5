// Stand-in for the shadowsocks preference change listener
// (com.github.shadowsocks.preference.OnPreferenceDataStoreChangeListener).
package com.github.shadowsocks.preference

import androidx.preference.PreferenceDataStore

interface OnPreferenceDataStoreChangeListener {
    fun onPreferenceDataStoreChanged(store: PreferenceDataStore, key: String?)
}
