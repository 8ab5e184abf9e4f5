// Stand-in for the Google Mobile Ads SDK (not served here): a decoder event source, holding its
// listener.
package com.google.android.gms.internal.ads;

public class zznr {
    public zzns zzb;
}
