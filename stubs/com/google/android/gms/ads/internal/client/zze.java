// Stand-in for the Google Mobile Ads SDK (not served here): an error parcel, which carries nothing.
package com.google.android.gms.ads.internal.client;

public class zze {
}
