package app.launcher;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * What the analytics connector lets through: origins that only the app and the SDK itself may use, and the
 * name rules of events and their parameters (letters, digits and '_', at most 40 characters, no reserved prefix).
 */
public final class AnalyticsFilters {
    public static final Set<String> blockedOrigins = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("app", "auto")));
    public static final List<String> reservedPrefixes = Arrays.asList("firebase_", "google_", "ga_");
    private static final Pattern NAME = Pattern.compile("_?[A-Za-z][A-Za-z0-9_]{0,39}");

    private AnalyticsFilters() {
    }

    private static boolean isValidName(String name) {
        if (name == null || name.length() > 40 || !NAME.matcher(name).matches()) {
            return false;
        }
        for (String prefix : reservedPrefixes) {
            if (name.startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }

    /** Whether every parameter name of the event is allowed. */
    public static boolean hasValidParams(Bundle params, String name) {
        if (params == null) {
            return true;
        }
        for (String key : params.keySet()) {
            if (!isValidName(key)) {
                return false;
            }
        }
        return true;
    }

    /** Whether an event of this name may be logged from this origin. */
    public static boolean isAllowedEvent(String origin, String name, Bundle params) {
        return origin != null && !origin.isEmpty() && isValidName(name);
    }
}
