// Stand-in for the Google Mobile Ads SDK (not served here): the owner that the decompiled tasks
// com.google.android.gms.ads.zza (classId 1) and zzd (classId 1) work on.
package com.google.android.gms.ads.internal.util;

import android.content.Context;

public class zzas {
    public Context zza;
    public String zzd;
    public String zze_2;
    // state
    public int zzg;

    public int zzrCalls;
    // the state zzg held when zzr last ran
    public int zzrState;

    public void zzr() {
        zzrCalls++;
        this.zzrState = zzg;
    }
}
