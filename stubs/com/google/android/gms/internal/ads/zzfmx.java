// Stand-in for the Google Mobile Ads SDK (not served here): a timing recorder; it keeps the
// arguments of its last zzd and zzh calls.
package com.google.android.gms.internal.ads;

public class zzfmx {
    public int zzdCalls;
    public int zzdEventId;
    public long zzdDuration;

    public int zzhCalls;
    public int zzhEventId;
    public long zzhDuration;
    public Object zzhThird;
    public Object zzhFourth;
    public String zzhDetails;

    public void zzd(int eventId, long duration) {
        zzdCalls++;
        this.zzdEventId = eventId;
        this.zzdDuration = duration;
    }

    public void zzh(int eventId, long duration, Object third, Object fourth, String details) {
        zzhCalls++;
        this.zzhEventId = eventId;
        this.zzhDuration = duration;
        this.zzhThird = third;
        this.zzhFourth = fourth;
        this.zzhDetails = details;
    }
}
