// Stand-in for the Google Mobile Ads SDK (not served here): the shared services holder that the
// decompiled task com.google.android.gms.ads.zza (classId 1) reads.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.util.zzat;

public class zzt {
    public static final zzt zza = new zzt();

    public final zzat zzn = new zzat();
}
