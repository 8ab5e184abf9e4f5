// Stand-in for the Google Mobile Ads SDK (not served here): a connection error, holding its code.
package com.google.android.gms.internal.ads;

public class zzedj {
    public final int code;

    public zzedj(int code) {
        this.code = code;
    }
}
