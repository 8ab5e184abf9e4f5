// Stand-in for the Google Mobile Ads SDK (not served here): a player, holding its analytics
// collector (zzr, a zzms).
package com.google.android.gms.internal.ads;

public class zziq {
    public Object zzr;
}
