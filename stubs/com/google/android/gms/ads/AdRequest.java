// Stand-in for the Google Mobile Ads SDK (not served here): an ad request, plus the switch that
// makes loads answer no fill.
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.zzdr;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    /**
     * Unit ids whose loads answer onAdFailedToLoad with code 3 ("No fill.") instead of an ad. Empty
     * by default; only a test adds to it.
     */
    public static final Set<String> noFillUnits = new HashSet<>();

    // the request parcel that BaseAdView's load task hands on
    public final zzdr zza;

    private AdRequest(zzdr parcel) {
        this.zza = parcel;
    }

    public static class Builder {
        public AdRequest build() {
            // Carries nothing, unlike the SDK's request.
            return new AdRequest(new zzdr());
        }
    }
}
