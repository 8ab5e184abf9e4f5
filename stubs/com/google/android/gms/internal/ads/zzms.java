// Stand-in for the Google Mobile Ads SDK (not served here): the analytics collector; it keeps the
// last event reported to it.
package com.google.android.gms.internal.ads;

public class zzms {
    // what zzad answers; a test may replace it
    public zzkp eventTime = new zzkp();

    public int zzZCalls;
    public zzkp zzZEventTime;
    public int zzZEventId;
    public zzmq zzZEvent;

    public zzkp zzad() {
        return eventTime;
    }

    public void zzZ(zzkp eventTime, int eventId, zzmq event) {
        zzZCalls++;
        this.zzZEventTime = eventTime;
        this.zzZEventId = eventId;
        this.zzZEvent = event;
    }
}
