// Stand-in for the Google Mobile Ads SDK (not served here): the inner request message: its builder
// (zza) and application info (zzb).
package com.google.android.gms.internal.ads;

public class zzbft {
    // what zzaA answers; a test sets it
    public zzgra zza;
    // what zzd stores
    public String zzb;

    public zzgra zzaA() {
        return zza;
    }

    public static void zzd(zzbft message, String applicationInfo) {
        message.zzb = applicationInfo;
    }
}
