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

    /** Fails unless the caller runs on {@code handler}'s thread (a sign-in's outcome is handled on the main thread). */
    public static void check(android.os.Handler handler) {
        if (android.os.Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }

    /** Fails fast when a value that must be there is null. */
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    /** Fails when the script function {@code name} is called with fewer than {@code min} arguments. */
    public static void checkArgs(String name, int min, java.util.List args) {
        if (args.size() < min) {
            throw new IllegalArgumentException(name + "() takes at least " + min + " argument(s), got " + args.size());
        }
    }

    /** The number as an int, cut toward zero (NaN gives 0), as Kotlin's Double.toInt(). */
    public static int toInt(double value) {
        return (int) value;
    }

    /** Whether {@code first} equals {@code second} (both null counts as equal). */
    public static boolean isEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** {@code value} when {@code condition} holds, else an empty list (the changelog row's entries offered while the feature is on). */
    public static Object pick(boolean condition, Object value) {
        return condition ? value : java.util.Collections.emptyList();
    }

    /** Runs {@code task} on {@code view}'s thread once the view is laid out (View.post). */
    public static void post(android.view.View view, Runnable task) {
        view.post(task);
    }

    /** Compares two values in their natural order, a null before any other value (Kotlin's compareValues). */
    public static int compareValues(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
