// Stand-in for the Google Mobile Ads SDK (not served here): an ad request modifier.
package com.google.android.gms.internal.ads;

public interface zzbeo {
    void zza(zzbge adRequest);
}
