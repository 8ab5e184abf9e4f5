package com.pelridor.fast.info

import com.github.shadowsocks.database.Profile

// The server list JSON: {"vpn": [profile, ...]}
class LinkData {
    /**
     * Keeps the empty default unless the parsed JSON sets vpn.
     */
    var vpn: List<Profile> = listOf()
}
