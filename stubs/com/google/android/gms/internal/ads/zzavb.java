// Stand-in for the Google Mobile Ads SDK (not served here): a factory of extractors.
package com.google.android.gms.internal.ads;

public interface zzavb {
    zzauz[] zza();
}
