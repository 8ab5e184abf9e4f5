// Stand-in for the Google Mobile Ads SDK (not served here): the outer request message: its builder
// (zza) and inner message (zzb).
package com.google.android.gms.internal.ads;

public class zzbfb {
    // what zzaA answers; a test sets it
    public zzgra zza;
    // what zzd answers, and what zzf stores
    public zzbft zzb;

    public zzgra zzaA() {
        return zza;
    }

    public zzbft zzd() {
        return zzb;
    }

    public static void zzf(zzbfb message, zzbft inner) {
        message.zzb = inner;
    }
}
