/*
 * A single wrapped object serves several interfaces, and each interface method casts it to a
 * different type. zza(zzcbc) treats it as a zzedt, zzb and zza(int, long) treat it as a zzfmx,
 * zza(zzbge) treats it as a zzfdw, and zza(Object) treats it as a zzcce. The object passed to the
 * constructor must therefore match whichever interface the caller uses; otherwise the cast throws
 * ClassCastException. The only state is that wrapped object, which never changes after
 * construction.
 */
package androidx.transition;

import com.google.android.gms.internal.ads.zzbeo;
import com.google.android.gms.internal.ads.zzbfa;
import com.google.android.gms.internal.ads.zzbfb;
import com.google.android.gms.internal.ads.zzbfs;
import com.google.android.gms.internal.ads.zzbft;
import com.google.android.gms.internal.ads.zzbge;
import com.google.android.gms.internal.ads.zzbky;
import com.google.android.gms.internal.ads.zzbqk;
import com.google.android.gms.internal.ads.zzcbc;
import com.google.android.gms.internal.ads.zzcce;
import com.google.android.gms.internal.ads.zzchc;
import com.google.android.gms.internal.ads.zzdii;
import com.google.android.gms.internal.ads.zzeda;
import com.google.android.gms.internal.ads.zzedj;
import com.google.android.gms.internal.ads.zzeds;
import com.google.android.gms.internal.ads.zzedt;
import com.google.android.gms.internal.ads.zzfdn;
import com.google.android.gms.internal.ads.zzfdw;
import com.google.android.gms.internal.ads.zzfmx;
import com.google.android.gms.internal.ads.zzfoa;
import com.google.android.gms.internal.ads.zzfzj;
import com.google.android.gms.internal.ads.zzfzp;
import com.google.android.gms.internal.ads.zzgra;

public final class ViewOverlayApi18 implements zzeds, zzfoa, zzbeo, zzdii {
    public final Object mViewOverlay;

    @Override
    public zzfzp zza(zzcbc request) {
        zzeda connectionManager = ((zzedt) this.mViewOverlay).zzb;
        // The zzbky.zzd flag decides whether the request's zzh or zzj string is stored as the key.
        String requestKey = ((Boolean) zzbky.zzd.zze()).booleanValue() ? request.zzh : request.zzj;
        // The state check, the state change and the connect call all happen under
        // connectionManager.zzb, so two callers cannot both start a connection.
        synchronized (connectionManager.zzb) {
            int state = connectionManager.zzh;
            // Only states 1 and 3 may proceed. Any other state gets an immediate zzfzj wrapping
            // zzedj(2), and the shared zza is left untouched.
            if (state != 1 && state != 3) {
                return new zzfzj(new zzedj(2));
            }
            // Once zzc is set, later calls return the same shared zza instead of connecting again.
            if (connectionManager.zzc) {
                return connectionManager.zza;
            }
            // The state and flag are set before connecting, so a call that arrives while the
            // connection is pending takes the early return above.
            connectionManager.zzh = 3;
            connectionManager.zzc = true;
            connectionManager.zzg = requestKey;
            connectionManager.zzf.checkAvailabilityAndConnect();
            // Registers a callback on zza, run on the zzchc.zzf executor, that calls
            // connectionManager.zza().
            connectionManager.zza.zzc(new Runnable() {
                @Override
                public final void run() {
                    connectionManager.zza();
                }
            }, zzchc.zzf);
            return connectionManager.zza;
        }
    }

    /**
     * Reports elapsed time as now minus startMillis. For example, a start of 1000 ms read at 1250
     * ms reports 250.
     */
    @Override
    public void zzb(int eventId, long startMillis, String details) {
        ((zzfmx) this.mViewOverlay).zzh(eventId, System.currentTimeMillis() - startMillis, null, null, details);
    }

    @Override
    public void zza(int eventId, long startMillis) {
        ((zzfmx) this.mViewOverlay).zzd(eventId, System.currentTimeMillis() - startMillis);
    }

    /**
     * When a builder's zzb flag is set, zzaq is called and the flag is cleared before its zza is
     * written. The inner builder is then finished with zzam and placed into the outer builder,
     * which is handed back to adRequest through zze.
     */
    @Override
    public void zza(zzbge adRequest) {
        zzfdw owner = (zzfdw) this.mViewOverlay;
        zzbfa outerBuilder = (zzbfa) adRequest.zza().zzaA();
        zzgra innerBuilder = (zzbfs) adRequest.zza().zzd().zzaA();
        String applicationInfo = ((zzfdn) owner.zzb.zzb).zzb;
        if (innerBuilder.zzb) {
            innerBuilder.zzaq();
            innerBuilder.zzb = false;
        }
        zzbft.zzd((zzbft) innerBuilder.zza, applicationInfo);
        if (outerBuilder.zzb) {
            outerBuilder.zzaq();
            outerBuilder.zzb = false;
        }
        zzbfb.zzf((zzbfb) outerBuilder.zza, (zzbft) innerBuilder.zzam());
        adRequest.zze(outerBuilder);
    }

    /**
     * The wrapped object is passed, as a zzcce, into the argument's zza.
     */
    @Override
    public void zza(Object obj) {
        ((zzbqk) obj).zza((zzcce) this.mViewOverlay);
    }

    public ViewOverlayApi18(Object obj) {
        this.mViewOverlay = obj;
    }
}
