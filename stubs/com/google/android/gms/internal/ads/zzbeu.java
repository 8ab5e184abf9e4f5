// Stand-in for the Google Mobile Ads SDK (not served here): a task target; each zzd call is
// counted.
package com.google.android.gms.internal.ads;

public class zzbeu {
    public int zzdCalls;

    public void zzd() {
        zzdCalls++;
    }
}
