// Stand-in for the Google Mobile Ads SDK (not served here): the builder of a zzbfb message.
package com.google.android.gms.internal.ads;

public class zzbfa extends zzgra {
}
