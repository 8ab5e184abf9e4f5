// Stand-in for Google Play services measurement (not served here): a flag supplier; zza.zza().zze()
// answers zza.value, which a test sets.
package com.google.android.gms.internal.measurement;

public class zzpc {
    public static final zzpc zza = new zzpc();

    public boolean value;

    public zzpc zza() {
        return this;
    }

    public boolean zze() {
        return value;
    }
}
