// Stand-in for the Google Mobile Ads SDK (not served here): a message builder: the message (zza),
// the copy-before-write flag (zzb); zzaq() calls are counted.
package com.google.android.gms.internal.ads;

public class zzgra {
    public Object zza;
    public boolean zzb;

    public int zzaqCalls;

    public void zzaq() {
        zzaqCalls++;
    }

    // builds the message, here the one held in zza
    public Object zzam() {
        return zza;
    }
}
