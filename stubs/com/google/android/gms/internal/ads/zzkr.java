// Stand-in for the Google Mobile Ads SDK (not served here): an event value, which carries nothing.
package com.google.android.gms.internal.ads;

public class zzkr {
}
