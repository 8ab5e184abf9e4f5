// Stand-in for the shadowsocks service binder interface (com.github.shadowsocks.aidl.IShadowsocksService).
package com.github.shadowsocks.aidl

interface IShadowsocksService {
    /** Index into BaseService.State.values(). */
    val state: Int
}
