package app.launcher;

import android.content.pm.LauncherApps;
import android.graphics.Color;

/** Framework calls of API 26: a Color as ARGB, and a pin request's validity and type. */
public final class LauncherAppsUtils {

    public static int toArgb(Color color) {
        return color.toArgb();
    }

    public static boolean isValidRequest(LauncherApps.PinItemRequest request) {
        return request.isValid();
    }

    public static int getRequestType(LauncherApps.PinItemRequest request) {
        return request.getRequestType();
    }
}
