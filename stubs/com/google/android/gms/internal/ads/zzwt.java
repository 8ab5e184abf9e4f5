// Stand-in for the Google Mobile Ads SDK (not served here): a media period (see zztl).
package com.google.android.gms.internal.ads;

public interface zzwt {
}
