// Stand-in for the Google Mobile Ads SDK (not served here): an owner holding its configuration
// (zzb).
package com.google.android.gms.internal.ads;

public class zzfdw {
    public zzfdx zzb;
}
