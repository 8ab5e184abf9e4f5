// Stand-in for the Google Mobile Ads SDK (not served here): a player listener (see zzip).
package com.google.android.gms.internal.ads;

public interface zzns {
}
