/*
 * Runs one of three jobs chosen by the selector. Selector 0 passes an ad request's zza to the
 * view's zza.zzm. Selector 1 calls zzc on a component with a context. Any other value passes an
 * error parcel to owner.zze.zzd.zza. Only selector 0 catches an exception.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbev;
import com.google.android.gms.internal.ads.zzcaf;
import com.google.android.gms.internal.ads.zzfcu;

public final class zzc implements Runnable {
    // selects which of the merged tasks this instance runs
    public final int $r8$classId;
    public final Object zza;
    public final Object zzb;
    public zzc(Object target, Object argument, int classId) {
        this.$r8$classId = classId;
        this.zza = target;
        this.zzb = argument;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0: {
                BaseAdView baseAdView = (BaseAdView)this.zza;
                AdRequest adRequest = (AdRequest)this.zzb;
                try {
                    baseAdView.zza.zzm(adRequest.zza);
                    return;
                }
                catch (IllegalStateException illegalStateException) {
                    zzcaf.zza(baseAdView.getContext()).zzd(illegalStateException, "BaseAdView.loadAd");
                    return;
                }
            }
            case 1: {
                zzbev component = (zzbev)this.zza;
                Context context = (Context)this.zzb;
                component.zzc(context);
                return;
            }
        }
        // Reached for every selector other than 0 and 1.
        zzfcu owner = (zzfcu)this.zza;
        com.google.android.gms.ads.internal.client.zze errorParcel = (com.google.android.gms.ads.internal.client.zze)this.zzb;
        owner.zze.zzd.zza(errorParcel);
    }
}
