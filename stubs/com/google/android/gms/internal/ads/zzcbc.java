// Stand-in for the Google Mobile Ads SDK (not served here): a connection request.
package com.google.android.gms.internal.ads;

public class zzcbc {
    public String zzh;
    public String zzj;
}
