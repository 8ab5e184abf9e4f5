// Stand-in for the shadowsocks background service states (com.github.shadowsocks.bg.BaseService).
package com.github.shadowsocks.bg

object BaseService {
    /** The order matters: IShadowsocksService.state is an index into values(). */
    enum class State { Idle, Starting, Started, Stopping, Stopped }
}
