// Stand-in for the Google Mobile Ads SDK (not served here): a component started with a context; it
// keeps that context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbev {
    public int zzcCalls;
    public Context zzcContext;

    public void zzc(Context context) {
        zzcCalls++;
        this.zzcContext = context;
    }
}
