// Stand-in for the Google Mobile Ads SDK (not served here): an ad view's client, holding its
// manager.
package com.google.android.gms.ads.internal.client;

public class zzdu {
    // the manager; null means there is none yet
    public zzbs zzj;

    // the request last handed to zzm
    public zzdr zzmRequest;

    public void zzm(zzdr request) {
        this.zzmRequest = request;
    }
}
