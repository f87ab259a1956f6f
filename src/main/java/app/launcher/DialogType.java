package app.launcher;

/**
 * Which dialog the launcher shows. The first four are the ways out of broken notifications that
 * {@link SettingsDialogAction2} offers: turn off battery optimization, allow autostart, change the
 * notification settings, or read more about the app that posts them.
 */
public enum DialogType {
    BATTERY_OPTIMIZATION,
    AUTOSTART,
    CHANGE_SETTINGS,
    LEARN_MORE,
    NOTIFICATION_BATCH,
    NO_VIBRATOR
}
