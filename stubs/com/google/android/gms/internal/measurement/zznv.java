// Stand-in for Google Play services measurement (not served here): a flag supplier; zza.zza().zzb()
// answers zza.value, which a test sets.
package com.google.android.gms.internal.measurement;

public class zznv {
    public static final zznv zza = new zznv();

    public boolean value;

    public zznv zza() {
        return this;
    }

    public boolean zzb() {
        return value;
    }
}
