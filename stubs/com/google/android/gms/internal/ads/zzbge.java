// Stand-in for the Google Mobile Ads SDK (not served here): an ad request: its message (zza); zze
// keeps the builder written back.
package com.google.android.gms.internal.ads;

public class zzbge {
    // what zza() answers; a test sets it
    public zzbfb zza;

    public zzbfa zzeBuilder;

    public zzbfb zza() {
        return zza;
    }

    public void zze(zzbfa builder) {
        this.zzeBuilder = builder;
    }
}
