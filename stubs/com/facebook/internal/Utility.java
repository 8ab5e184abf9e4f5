// Stand-in for the Facebook SDK's helpers (com.facebook.internal.Utility) that the referral fragment
// calls.
package com.facebook.internal;

import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.security.SecureRandom;

public final class Utility {
    private Utility() {
    }

    /** Each URL-decoded key=value pair of the query; empty for a null or empty query. */
    public static Bundle parseUrlQueryString(String query) {
        Bundle params = new Bundle();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] keyValue = pair.split("=", 2);
            try {
                params.putString(URLDecoder.decode(keyValue[0], "UTF-8"),
                        keyValue.length == 2 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // A pair that does not decode is left out.
            }
        }
        return params;
    }

    public static String generateRandomString() {
        return new BigInteger(100, new SecureRandom()).toString(32);
    }
}
