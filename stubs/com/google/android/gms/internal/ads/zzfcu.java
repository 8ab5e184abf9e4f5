// Stand-in for the Google Mobile Ads SDK (not served here): the owner whose component (zze) holds
// the error listener (zzd).
package com.google.android.gms.internal.ads;

public class zzfcu {
    public zzfcv zze;
}
