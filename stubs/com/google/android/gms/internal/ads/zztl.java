// Stand-in for the Google Mobile Ads SDK (not served here): a media period with its sample queues
// (zzs) and holder (zzl, a zzrl).
package com.google.android.gms.internal.ads;

public class zztl {
    public zzty[] zzs;
    public Object zzl;
}
