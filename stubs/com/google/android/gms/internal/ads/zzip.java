// Stand-in for the Google Mobile Ads SDK (not served here): a player listener that knows its player
// (zza).
package com.google.android.gms.internal.ads;

public class zzip implements zzns {
    public zziq zza;
}
