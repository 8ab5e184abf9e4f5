// Stand-in for the Google Mobile Ads SDK (not served here): a connection manager: lock, state,
// future and client; it counts its zza() calls.
package com.google.android.gms.internal.ads;

public class zzeda {
    public final Object zzb = new Object();
    // state
    public int zzh;
    // whether a connect has started
    public boolean zzc;
    public zzfzp zza;
    // the connection key
    public String zzg;
    public zzedb zzf;

    public int zzaCalls;

    public void zza() {
        zzaCalls++;
    }
}
