package app.launcher;

import android.os.Build;

/**
 * What the system lets the launcher do about the limits it puts on background work (alarms, battery
 * optimization), asked before the launcher sends the user to the page that lifts them.
 */
public final class ExactAlarmManager {
    /** Whether the system has the battery optimization list (Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, Android 6 on). */
    public static final boolean batteryOptimizationSettingsSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

    private ExactAlarmManager() {
    }
}
