// Stand-in for the Google Mobile Ads SDK (not served here): a service, which carries nothing.
package com.google.android.gms.internal.ads;

public class zzcce {
}
