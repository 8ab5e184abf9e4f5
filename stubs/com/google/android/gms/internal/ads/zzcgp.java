// Stand-in for the Google Mobile Ads SDK (not served here): the ad logger; it keeps the last
// message and error.
package com.google.android.gms.internal.ads;

public class zzcgp {
    public static String lastMessage;
    public static Throwable lastError;

    public static void zzh(String message, Throwable error) {
        lastMessage = message;
        lastError = error;
    }

    public static void zzl(String message, Throwable error) {
        lastMessage = message;
        lastError = error;
    }
}
