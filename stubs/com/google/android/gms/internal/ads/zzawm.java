// Stand-in for the Google Mobile Ads SDK (not served here): an extractor, which does nothing.
package com.google.android.gms.internal.ads;

public class zzawm implements zzauz {
}
