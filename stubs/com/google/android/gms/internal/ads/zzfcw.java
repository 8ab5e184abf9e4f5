// Stand-in for the Google Mobile Ads SDK (not served here): an error listener; it keeps the last
// error parcel.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

public class zzfcw {
    public int zzaCalls;
    public zze zzaError;

    public void zza(zze error) {
        zzaCalls++;
        this.zzaError = error;
    }
}
