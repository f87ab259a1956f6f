package app.launcher;

import android.text.TextUtils;

/** Argument checks that fail fast. */
public abstract class Checks {

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static String requireNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** Fails fast when a value that must be there is null. */
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    /** Whether two values are equal, null equal only to null. */
    public static boolean valuesEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
