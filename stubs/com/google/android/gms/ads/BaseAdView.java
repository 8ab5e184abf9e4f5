// Stand-in for the Google Mobile Ads SDK (not served here): the view base whose client the load,
// pause, destroy and resume tasks (zzc, zzd, zze, zzf) read.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.zzdu;

public class BaseAdView extends FrameLayout {
    // the view's client; null until a test sets one
    public zzdu zza;

    public BaseAdView(Context context) {
        super(context);
    }
}
