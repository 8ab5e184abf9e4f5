// Stand-in for the Google Mobile Ads SDK (not served here): a component of zzfcu, holding its error
// listener.
package com.google.android.gms.internal.ads;

public class zzfcv {
    public zzfcw zzd;
}
