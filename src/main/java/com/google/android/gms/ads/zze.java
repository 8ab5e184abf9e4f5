/*
 * Selector 0 calls zzx on the ad view's manager with the same error handling as the pause task,
 * reporting under the tag BaseAdView.destroy. Any other selector resets every sample queue of a
 * zztl and clears fields on its zzl holder.
 */
package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbs;
import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.internal.ads.zzcaf;
import com.google.android.gms.internal.ads.zzcgp;
import com.google.android.gms.internal.ads.zzrl;
import com.google.android.gms.internal.ads.zztl;
import com.google.android.gms.internal.ads.zzty;

import java.util.Objects;

public final class zze implements Runnable {
    // selects which of the merged tasks this instance runs
    public final int $r8$classId;
    public final Object zza;
    public zze(Object target, int classId) {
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
                    // A null client throws NullPointerException, which is not caught by either
                    // handler.
                    Objects.requireNonNull(client);
                    try {
                        zzbs manager = client.zzj;
                        // With no manager set, nothing is called and run returns.
                        if (manager != null) {
                            manager.zzx();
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
                    zzcaf.zza(baseAdView.getContext()).zzd(illegalStateException, "BaseAdView.destroy");
                    return;
                }
            }
        }
        // Every selector other than 0 runs this branch.
        zztl mediaPeriod = (zztl)this.zza;
        // Each queue first gets zzp(true). Only queues with a non-null zzC also have zzC and zzg
        // cleared, so zzg is left as it is on a queue whose zzC was already null.
        for (zzty sampleQueue : mediaPeriod.zzs) {
            sampleQueue.zzp(true);
            if (sampleQueue.zzC == null) continue;
            sampleQueue.zzC = null;
            sampleQueue.zzg = null;
        }
        // The cast assumes zzl is a zzrl. Once this block finishes, both zzb and zzc are null.
        zzrl holder = (zzrl)mediaPeriod.zzl;
        if (holder.zzb != null) {
            holder.zzb = null;
        }
        holder.zzc = null;
    }
}
