// Stand-in for the Google Mobile Ads SDK (not served here): a future that is done at once with the
// value it was built with.
package com.google.android.gms.internal.ads;

public class zzfzj extends zzfzp {
    public final Object value;

    public zzfzj(Object value) {
        this.value = value;
    }
}
