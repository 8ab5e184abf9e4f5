// Stand-in for the shadowsocks tunnel core (com.github.shadowsocks.Core). The tunnel is a
// device-level service that is not rebuilt here; this keeps only the service state the app sees.
package com.github.shadowsocks

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.bg.BaseService
import kotlin.reflect.KClass

object Core {
    lateinit var app: Application
        private set

    /** The current service state; it starts as Stopped. */
    var state = BaseService.State.Stopped
        private set

    /** The profile id given to the last switchProfile. */
    var currentProfileId = 0L
        private set

    /** Callbacks of the connected ShadowsocksConnections, told of every state change. */
    internal val callbacks = mutableListOf<ShadowsocksConnection.Callback>()

    /** configureClass is the screen a tunnel notification would open; no notification is shown. */
    fun init(app: Application, configureClass: KClass<out Any>) {
        this.app = app
    }

    fun switchProfile(id: Long) {
        currentProfileId = id
    }

    fun startService() = post(BaseService.State.Starting, BaseService.State.Started)

    fun stopService() = post(BaseService.State.Stopping, BaseService.State.Stopped)

    /** Brings the tunnel up again on the switched profile. */
    fun reloadService() = post(BaseService.State.Starting, BaseService.State.Started)

    /** Each state is a separate message on the main looper, in order. */
    private fun post(vararg states: BaseService.State) {
        val handler = Handler(Looper.getMainLooper())
        for (next in states) {
            handler.post {
                state = next
                // A copy, so a callback may connect or disconnect while being told.
                for (callback in callbacks.toList()) callback.stateChanged(next)
            }
        }
    }
}
