// Stand-in for the Google Mobile Ads SDK (not served here): a timing reporter.
package com.google.android.gms.internal.ads;

public interface zzfoa {
    void zzb(int eventId, long startMillis, String details);

    void zza(int eventId, long startMillis);
}
