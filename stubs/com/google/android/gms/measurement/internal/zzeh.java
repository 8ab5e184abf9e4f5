// Stand-in for Google Play services measurement (not served here): the flags.
package com.google.android.gms.measurement.internal;

public class zzeh {
    public static final zzeg zza = new zzeg();
}
