// Stand-in for the Google Mobile Ads SDK (not served here): a holder of two references.
package com.google.android.gms.internal.ads;

public class zzrl {
    public Object zzb;
    public Object zzc;
}
