package androidx.work;

import java.util.Objects;

public final class EnumConverters {
    public static String getTargetApp(int i) {
        if (i == 1) {
            return "facebook";
        }
        if (i == 2) {
            return "instagram";
        }
        // Values other than 1 and 2 throw a NullPointerException.
        throw null;
    }

    public static String name(int i) {
        if (i == 1) {
            return "FACEBOOK";
        }
        if (i == 2) {
            return "INSTAGRAM";
        }
        throw null;
    }

    public static String stringValueOf(int i) {
        // 1 maps to "EXPONENTIAL", 2 to "LINEAR", and anything else to the string "null".
        return i != 1 ? i != 2 ? "null" : "LINEAR" : "EXPONENTIAL";
    }

    /**
     * Inverse of name(). Matching is case-sensitive.
     */
    public static int valueOf(String value) {
        Objects.requireNonNull(value, "Name is null");
        if (value.equals("FACEBOOK")) {
            return 1;
        }
        if (value.equals("INSTAGRAM")) {
            return 2;
        }
        throw new IllegalArgumentException("No enum constant com.facebook.login.LoginTargetApp.".concat(value));
    }
}
