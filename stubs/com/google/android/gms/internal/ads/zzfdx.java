// Stand-in for the Google Mobile Ads SDK (not served here): a configuration holding its application
// info (zzb, a zzfdn).
package com.google.android.gms.internal.ads;

public class zzfdx {
    public Object zzb;
}
