// Stand-in for the Facebook SDK's custom tab prefetcher (com.facebook.login.CustomTabPrefetchHelper).
package com.facebook.login;

import android.net.Uri;

public final class CustomTabPrefetchHelper {
    private CustomTabPrefetchHelper() {
    }

    /** Nothing is prefetched in this stand-in. */
    public static void mayLaunchUrl(Uri url) {
    }
}
