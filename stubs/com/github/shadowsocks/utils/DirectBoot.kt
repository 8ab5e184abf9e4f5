// Stand-in for the shadowsocks direct-boot helper (com.github.shadowsocks.utils.DirectBoot).
package com.github.shadowsocks.utils

object DirectBoot {
    /** Nothing is kept for direct boot in this stand-in, so there is nothing to clean. */
    fun clean() {}
}
