// Stand-in for the Google Mobile Ads SDK (not served here): the holder of a connection manager.
package com.google.android.gms.internal.ads;

public class zzedt {
    public zzeda zzb;
}
