// Stand-in for the Google Mobile Ads SDK (not served here): a flag; zzd.zze() answers zzd.value,
// which a test sets.
package com.google.android.gms.internal.ads;

public class zzbky {
    public static final zzbky zzd = new zzbky();

    public Object value = Boolean.FALSE;

    public Object zze() {
        return value;
    }
}
