// Stand-in for the Google Mobile Ads SDK (not served here): an extractor (see zzavb).
package com.google.android.gms.internal.ads;

public interface zzauz {
}
