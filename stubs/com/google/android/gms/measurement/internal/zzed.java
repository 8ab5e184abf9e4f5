// Stand-in for Google Play services measurement (not served here): a flag reader.
package com.google.android.gms.measurement.internal;

public interface zzed {
    Object zza_2();
}
