package app.launcher;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Typed reads of a {@link Bundle}'s parcelables (Android 13's {@code getParcelable(key, Class)}); the
 * callers check the release first and fall back to the untyped read.
 */
public final class BundleHelper {
    private BundleHelper() {
    }

    /** The parcelable under {@code key}, read with its type given (Android 13). */
    public static Parcelable getParcelable(Bundle bundle, String key) {
        return bundle.getParcelable(key, Parcelable.class);
    }

    /** The notification sender ("android.messagingUser") read as an instance of {@code type} (Android 13). */
    public static Object getParcelableCompat(Bundle bundle, Class type) {
        return bundle.getParcelable("android.messagingUser", type);
    }
}
