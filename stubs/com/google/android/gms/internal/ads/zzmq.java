// Stand-in for the Google Mobile Ads SDK (not served here): the decoder-released event that
// com.google.android.gms.ads.zza reports.
package com.google.android.gms.internal.ads;

public class zzmq {
    public final zzkp eventTime;
    public final String decoderName;

    public zzmq(zzkp eventTime, String decoderName) {
        this.eventTime = eventTime;
        this.decoderName = decoderName;
    }
}
