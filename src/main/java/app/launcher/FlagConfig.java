package app.launcher;

/**
 * Shared static helpers. Holds for now the SQL helper that the generated DAOs use; its other callers'
 * members are added here as those callers come into the build.
 */
public final class FlagConfig {
    private FlagConfig() {
    }

    /** Appends count comma-separated bind placeholders ("?,?,?") for an IN (...) clause. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }

    /**
     * The measurement configuration that the remote flags ({@link FlagCache}) read their values through;
     * while it is not set, every flag gives its default value.
     */
    public static volatile Object holder;

    /** A short name for the place: its town, else its district or region, else its first address line. */
    public static String formatAddress(android.location.Address address) {
        String name = address.getLocality();
        if (name == null) {
            name = address.getSubAdminArea();
        }
        if (name == null) {
            name = address.getAdminArea();
        }
        if (name == null && address.getMaxAddressLineIndex() >= 0) {
            name = address.getAddressLine(0);
        }
        return name;
    }

    /** A temperature in degrees Celsius in degrees Fahrenheit (DailyWeatherDataPoint's alternate temperatures). */
    public static float convert(float celsius) {
        return celsius * 9f / 5f + 32f;
    }

    /** A reading of the weather now in degrees Celsius in degrees Fahrenheit (WeatherValueSupplier, the lazy forms of CurrentWeatherDataPoint). */
    public static float transform(float celsius) {
        return convert(celsius);
    }

    /**
     * The context that the Anycons painters draw in: the launcher's context in its current theme, from the
     * theme manager (bound as CrashReporter).
     */
    public static android.content.Context obtain(CrashReporter themes) {
        dralalio.launcher.theming.ContinuationDispatcher manager = (dralalio.launcher.theming.ContinuationDispatcher) themes;
        return manager.wrap(manager.context);
    }

    /** A name as it is shown: its first letter in upper case. */
    public static String format(String name) {
        if (name == null || name.isEmpty()) {
            return name;
        }
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
    /**
     * Loads the wallpaper's colours again through the theme manager (bound as CrashReporter) and applies them, the
     * home activity recreated where its style changes (ContinuationDispatcher.apply); {@code forced} loads them even
     * where the wallpaper and the reference colour are the saved ones. HomeActivityLoader calls it as the home
     * screen comes back, so that a wallpaper set while the launcher was away is taken in.
     */
    public static void load(CrashReporter themes, boolean forced) {
        ((dralalio.launcher.theming.ContinuationDispatcher) themes).apply(forced, true, null);
    }

    /**
     * A span of time (a Kotlin Duration's raw value, as TopAppInfo keeps the time an app was used) in the short
     * units of the duration plurals: "3d 4h", "2h 15m", "40m". {@code withMinutes} shows the minutes beside the
     * hours (else the hours alone once there is one); {@code withDays} counts whole days as days (else in hours).
     */
    public static String formatDuration(long duration, android.content.res.Resources resources, boolean withMinutes, boolean withDays) {
        long totalMinutes = Math.max(0L, DurationFormatter.convert(duration, kotlin.time.DurationUnit.MINUTES));
        int minutes = (int) (totalMinutes % 60L);
        long totalHours = totalMinutes / 60L;
        StringBuilder text = new StringBuilder();
        if (withDays && totalHours >= 24L) {
            int days = (int) (totalHours / 24L);
            int hours = (int) (totalHours % 24L);
            text.append(resources.getQuantityString(dralalio.launcher.R.plurals.duration_days_shortest, days, days));
            if (hours > 0) {
                text.append(' ').append(resources.getQuantityString(dralalio.launcher.R.plurals.duration_hours_shortest, hours, hours));
            }
        } else if (totalHours > 0L) {
            int hours = (int) totalHours;
            text.append(resources.getQuantityString(dralalio.launcher.R.plurals.duration_hours_shortest, hours, hours));
            if (withMinutes && minutes > 0) {
                text.append(' ').append(resources.getQuantityString(dralalio.launcher.R.plurals.duration_minutes_shortest, minutes, minutes));
            }
        } else {
            text.append(resources.getQuantityString(dralalio.launcher.R.plurals.duration_minutes_shortest, minutes, minutes));
        }
        return text.toString();
    }

    /** An item's label from the label a package gives (LaunchableApp): its text, or empty where there is none. */
    public static String wrapLabel(CharSequence label) {
        return WidgetComparator.toLabel(label);
    }
}
