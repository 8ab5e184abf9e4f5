// Stand-in for the Google Mobile Ads SDK (not served here): a value holder built from an int.
package com.google.android.gms.internal.ads;

public class zzdni {
    public final int value;

    public zzdni(int value) {
        this.value = value;
    }
}
