// Stand-in for the Google Mobile Ads SDK (not served here): the check and fallback (zzt.zza.zzn)
// that the decompiled task com.google.android.gms.ads.zza (classId 1) calls.
package com.google.android.gms.ads.internal.util;

import android.content.Context;

public class zzat {
    // what zzj answers; a test sets it
    public boolean zzjResult;

    public int zzdCalls;
    public Context zzdContext;
    public String zzdFirst;
    public String zzdSecond;

    public boolean zzj(Context context, String first, String second) {
        return zzjResult;
    }

    public void zzd(Context context, String first, String second) {
        zzdCalls++;
        this.zzdContext = context;
        this.zzdFirst = first;
        this.zzdSecond = second;
    }
}
