// Stand-in for the Google Mobile Ads SDK (not served here): the request converter of an AdLoader
// (AdLoader.zza); it hands the request back unchanged.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public class zzea {
    public Context zzaContext;
    public zzdr zzaRequest;

    public zzdr zza(Context context, zzdr request) {
        this.zzaContext = context;
        this.zzaRequest = request;
        return request;
    }
}
