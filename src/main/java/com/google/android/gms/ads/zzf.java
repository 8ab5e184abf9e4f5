/*
 * Selector 0 calls zzB on the ad view's manager, skipping the call when there is none and
 * reporting an IllegalStateException under BaseAdView.resume. Any other selector calls zzd on a
 * zzdsn. Both paths log a RemoteException with the same message and return normally.
 */
package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbs;
import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.internal.ads.zzcaf;
import com.google.android.gms.internal.ads.zzcgp;
import com.google.android.gms.internal.ads.zzdsn;

import java.util.Objects;

public final class zzf implements Runnable {
    // selects which of the merged tasks this instance runs
    public final int $r8$classId;
    public final Object zza;
    public zzf(Object target, int classId) {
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
                    // A null client throws NullPointerException, which propagates out of run.
                    Objects.requireNonNull(client);
                    try {
                        zzbs manager = client.zzj;
                        // With no manager, the call is skipped.
                        if (manager != null) {
                            manager.zzB();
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
                    zzcaf.zza(baseAdView.getContext()).zzd(illegalStateException, "BaseAdView.resume");
                    return;
                }
            }
        }
        // Every selector other than 0 lands here; unlike selector 0, this path has no
        // IllegalStateException handler.
        zzdsn callback = (zzdsn)this.zza;
        try {
            callback.zzd();
            return;
        }
        catch (RemoteException remoteException) {
            zzcgp.zzl("#007 Could not call remote method.", remoteException);
            return;
        }
    }
}
