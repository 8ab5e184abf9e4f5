// Stand-in for the Google Mobile Ads SDK (not served here): a listener of one object.
package com.google.android.gms.internal.ads;

public interface zzdii {
    void zza(Object obj);
}
