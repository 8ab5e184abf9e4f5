// Stand-in for Google Play services measurement (not served here): a flag, which carries nothing.
package com.google.android.gms.measurement.internal;

public class zzeg {
}
