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
}
