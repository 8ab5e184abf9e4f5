/*
 * Runs one of three jobs on a single target chosen by the selector. Selector 0 calls zzz on the ad
 * view's manager. Selector 1 sets the owner's zzg to 4 and then calls zzr. Any other value calls
 * zzd on a zzbeu.
 */
package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbs;
import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.ads.internal.util.zzas;
import com.google.android.gms.internal.ads.zzbeu;
import com.google.android.gms.internal.ads.zzcaf;
import com.google.android.gms.internal.ads.zzcgp;

import java.util.Objects;

public final class zzd implements Runnable {
    // selects which of the merged tasks this instance runs
    public final int $r8$classId;
    public final Object zza;
    public zzd(Object target, int classId) {
        this.$r8$classId = classId;
        this.zza = target;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0: {
                BaseAdView baseAdView = (BaseAdView)this.zza;
                try {
                    zzdu client = baseAdView.zza;
                    // A null client throws NullPointerException here, which neither handler below
                    // catches.
                    Objects.requireNonNull(client);
                    try {
                        zzbs manager = client.zzj;
                        // When no manager is set, the call is skipped and run simply returns.
                        if (manager != null) {
                            manager.zzz();
                            return;
                        }
                    }
                    catch (RemoteException remoteException) {
                        zzcgp.zzl("#007 Could not call remote method.", remoteException);
                        return;
                    }
                    return;
                }
                catch (IllegalStateException illegalStateException) {
                    zzcaf.zza(baseAdView.getContext()).zzd(illegalStateException, "BaseAdView.pause");
                    return;
                }
            }
            case 1: {
                zzas owner = (zzas)this.zza;
                // zzg is assigned before zzr runs, so zzr sees the value 4.
                owner.zzg = 4;
                owner.zzr();
                return;
            }
        }
        ((zzbeu)this.zza).zzd();
    }
}
