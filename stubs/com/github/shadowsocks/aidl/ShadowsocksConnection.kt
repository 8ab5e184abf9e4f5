// Stand-in for the shadowsocks service connection (com.github.shadowsocks.aidl.ShadowsocksConnection):
// instead of binding to the tunnel service it registers the callback with Core.
package com.github.shadowsocks.aidl

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.github.shadowsocks.Core
import com.github.shadowsocks.bg.BaseService

class ShadowsocksConnection {
    interface Callback {
        fun stateChanged(state: BaseService.State)
        fun trafficUpdated(stats: TrafficStats) {}
        fun trafficPersisted() {}
        fun onServiceConnected(service: IShadowsocksService)
        fun onServiceDisconnected() {}
        fun onBinderDied() {}
    }

    private var callback: Callback? = null

    /**
     * Setting this does nothing here, so trafficUpdated never fires; shadowsocks starts traffic
     * updates with it.
     */
    var bandwidthTimeout = 0L

    /** A second connect while connected is ignored. */
    fun connect(context: Context, callback: Callback) {
        if (this.callback != null) return
        this.callback = callback
        Core.callbacks += callback
        val service = object : IShadowsocksService {
            override val state get() = Core.state.ordinal
        }
        // Posted like a binder connection; skipped if disconnected before it runs.
        Handler(Looper.getMainLooper()).post {
            if (this.callback === callback) callback.onServiceConnected(service)
        }
    }

    fun disconnect(context: Context) {
        callback?.let { Core.callbacks -= it }
        callback = null
    }
}
