// Stand-in for the Google Mobile Ads SDK (not served here): the application info.
package com.google.android.gms.internal.ads;

public class zzfdn {
    public String zzb;
}
