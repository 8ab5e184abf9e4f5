// Stand-in for the Google Mobile Ads SDK (not served here): a listener of one event.
package com.google.android.gms.internal.ads;

public interface zzdq {
    void zza(Object event);
}
