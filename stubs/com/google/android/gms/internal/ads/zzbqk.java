// Stand-in for the Google Mobile Ads SDK (not served here): a receiver of a zzcce; it keeps the
// last one.
package com.google.android.gms.internal.ads;

public class zzbqk {
    public int zzaCalls;
    public zzcce zzaService;

    public void zza(zzcce service) {
        zzaCalls++;
        this.zzaService = service;
    }
}
