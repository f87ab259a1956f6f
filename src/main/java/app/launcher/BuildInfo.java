package app.launcher;

import android.os.Build;

/** The device and Android release, as an error report names them. */
public final class BuildInfo {

    private BuildInfo() {
    }

    /** The maker and model, e.g. "Google Pixel 8"; the model alone where it already starts with the maker. */
    public static String deviceName() {
        String manufacturer = Build.MANUFACTURER != null ? Build.MANUFACTURER : "";
        String model = Build.MODEL != null ? Build.MODEL : "";
        if (manufacturer.isEmpty() || model.toLowerCase(java.util.Locale.ROOT).startsWith(manufacturer.toLowerCase(java.util.Locale.ROOT))) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    /** The release and API level, e.g. "14 (API 34)". */
    public static String androidVersion() {
        return Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }

    private static String capitalize(String text) {
        if (text.isEmpty()) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
