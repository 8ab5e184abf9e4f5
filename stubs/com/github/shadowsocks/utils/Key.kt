// Stand-in for the shadowsocks preference keys (com.github.shadowsocks.utils.Key).
package com.github.shadowsocks.utils

object Key {
    const val serviceMode = "serviceMode"
}
