// Stand-in for the Facebook SDK's dialog URI builder (com.facebook.internal.CustomTab).
package com.facebook.internal;

import android.net.Uri;
import android.os.Bundle;

public final class CustomTab {
    /**
     * The Graph API version is fixed here, whereas the Facebook SDK uses its own configurable
     * current version.
     */
    private static final String GRAPH_API_VERSION = "v16.0";

    private CustomTab() {
    }

    /** https://m.facebook.com/v16.0/dialog/ACTION?PARAMS */
    public static Uri getURIForAction(String action, Bundle params) {
        Uri.Builder builder = new Uri.Builder()
                .scheme("https")
                .authority("m.facebook.com")
                .path(GRAPH_API_VERSION + "/dialog/" + action);
        if (params != null) {
            for (String key : params.keySet()) {
                builder.appendQueryParameter(key, params.getString(key));
            }
        }
        return builder.build();
    }
}
