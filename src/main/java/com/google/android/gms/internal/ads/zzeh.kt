package com.google.android.gms.internal.ads

/**
 * The app's own flags (R8 moved this class of the app into this package).
 */
object zzeh {

    //VPN 是否已连接
    var vpnType = false

    // Organic install (OrganicUtil): true until the install referrer says otherwise.
    var isOrganic = true

    // A start ad is on screen and not yet closed, so coming back must not open the splash again.
    var startShowButNoCloseButRestart = false
}
