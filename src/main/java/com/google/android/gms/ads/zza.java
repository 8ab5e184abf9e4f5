/*
 * Runs one of three jobs chosen by the integer selector, casting its two stored objects to match.
 * Selector 0 passes the result of adLoader.zza.zza(adLoader.zzb, requestParcel) to
 * adLoader.zzc.zzg and logs a RemoteException instead of throwing. Selector 1 either hands the
 * owner to an executor or calls zzd on a shared service straight away. Any other value sends a
 * decoder name to an analytics collector under event code 1012. Callers must pair each selector
 * with the object types that branch casts to, or run fails with ClassCastException.
 */
package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdr;
import com.google.android.gms.ads.internal.util.zzaq;
import com.google.android.gms.ads.internal.util.zzas;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzcgp;
import com.google.android.gms.internal.ads.zzen;
import com.google.android.gms.internal.ads.zzfzq;
import com.google.android.gms.internal.ads.zzip;
import com.google.android.gms.internal.ads.zzkp;
import com.google.android.gms.internal.ads.zzmq;
import com.google.android.gms.internal.ads.zzms;
import com.google.android.gms.internal.ads.zznr;
import com.google.android.gms.internal.ads.zzns;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class zza implements Runnable {
    // selects which of the merged tasks this instance runs
    public final int $r8$classId;
    /**
     * Target cast in run: an AdLoader for selector 0, a zzas for 1, and a zznr otherwise.
     */
    public final Object zza;
    /**
     * Argument cast in run: a zzdr for 0, an executor (zzfzq) for 1, and a String decoder name
     * otherwise.
     */
    public final Object zzb;
    public zza(Object target, Object argument, int classId) {
        this.$r8$classId = classId;
        this.zza = target;
        this.zzb = argument;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0: {
                AdLoader adLoader = (AdLoader)this.zza;
                zzdr requestParcel = (zzdr)this.zzb;
                // A null loader throws NullPointerException here, before any of its fields are
                // read.
                Objects.requireNonNull(adLoader);
                try {
                    adLoader.zzc.zzg(adLoader.zza.zza(adLoader.zzb, requestParcel));
                    return;
                }
                catch (RemoteException remoteException) {
                    zzcgp.zzh("Failed to load ad.", remoteException);
                    return;
                }
            }
            case 1: {
                zzas owner = (zzas)this.zza;
                Executor executor = (zzfzq)this.zzb;
                Objects.requireNonNull(owner);
                zzt services = zzt.zza;
                // zzj decides from the owner's three fields whether work is queued; when it
                // returns false, zzd runs on this thread with the same three fields and nothing
                // reaches the executor.
                if (!services.zzn.zzj(owner.zza, owner.zzd, owner.zze_2)) {
                    services.zzn.zzd(owner.zza, owner.zzd, owner.zze_2);
                    return;
                }
                // Reached only when zzj returned true; the zzaq task then runs later on the
                // supplied executor.
                executor.execute(new zzaq(owner));
                return;
            }
        }
        // Every selector other than 0 and 1 falls through to here.
        zznr source = (zznr)this.zza;
        String decoderName = (String)this.zzb;
        zzns listener = source.zzb;
        int sdkInt = zzen.zza;
        // The cast assumes the listener is a zzip; any other zzns implementation throws
        // ClassCastException.
        zzms analyticsCollector = (zzms)((zzip)listener).zza.zzr;
        zzkp eventTime = analyticsCollector.zzad();
        // The one eventTime is used both for the event record and inside the zzmq payload.
        analyticsCollector.zzZ(eventTime, 1012, new zzmq(eventTime, decoderName));
    }
}
