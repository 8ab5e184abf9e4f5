package com.pelridor.fast.core

/**
 * Flags that the screens and ad utils share for the life of the process.
 */
object AppFlags {

    //VPN 是否已连接
    var vpnType = false

    // Organic install (OrganicUtil): true until the install referrer says otherwise.
    var isOrganic = true

    // A start ad is on screen and not yet closed, so coming back must not open the splash again.
    var startShowButNoCloseButRestart = false
}
