// Stand-in for the Google Mobile Ads SDK (not served here): a connection starter.
package com.google.android.gms.internal.ads;

public interface zzeds {
    zzfzp zza(zzcbc request);
}
