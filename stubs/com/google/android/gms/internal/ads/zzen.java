// Stand-in for the Google Mobile Ads SDK (not served here): the platform version.
package com.google.android.gms.internal.ads;

import android.os.Build;

public class zzen {
    public static final int zza = Build.VERSION.SDK_INT;
}
