package com.pelridor.fast.util

import androidx.lifecycle.MutableLiveData
import com.github.shadowsocks.database.Profile

/**
 * The LiveData the screens talk through: ad loads and clicks, and the server picked in the list.
 */
class TellUtil {

    val mainShowTell = MutableLiveData<Boolean>()
    val mainClickTell = MutableLiveData<Boolean>()
    val resultShowTell = MutableLiveData<Boolean>()
    val resultClickTell = MutableLiveData<Boolean>()
    val resultTell = MutableLiveData<Boolean>()
    val backTell = MutableLiveData<Boolean>()
    val serverSelectTell = MutableLiveData<Profile>()

    companion object {
        // The one shared instance: every screen posts to and observes the same LiveData.
        val tellManager = TellUtil()
    }
}
