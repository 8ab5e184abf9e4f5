// Stand-in for the shadowsocks server profile (com.github.shadowsocks.database.Profile). Every
// property has a default, so Kotlin makes the no-arg constructor Gson uses and unset keys keep them.
package com.github.shadowsocks.database

data class Profile(
    var id: Long = 0,
    var name: String? = "",
    var host: String = "",
    var remotePort: Int = 8388,
    var password: String = "",
    var method: String = "aes-256-cfb",
    var userOrder: Long = 0,
    // The app's own fields.
    var icon: Int = -1,
    var isSelect: Boolean = false,
    var ping: Int = 0,
    var pingType: Int = 0,
)
