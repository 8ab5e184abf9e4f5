// Stand-in for the Google Mobile Ads SDK (not served here): the task handed to the executor for a
// zzas owner; running it does nothing.
package com.google.android.gms.ads.internal.util;

public class zzaq implements Runnable {
    public final zzas zza;

    public zzaq(zzas owner) {
        this.zza = owner;
    }

    @Override
    public void run() {
    }
}
