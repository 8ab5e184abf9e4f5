// Stand-in for the Google Mobile Ads SDK (not served here): the crash reporter; it keeps the last
// error reported to it.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzcaf {
    // the one reporter that zza hands out
    public static final zzcaf INSTANCE = new zzcaf();

    public Throwable lastError;
    public String lastSource;

    public static zzcaf zza(Context context) {
        return INSTANCE;
    }

    public void zzd(Throwable error, String source) {
        this.lastError = error;
        this.lastSource = source;
    }
}
