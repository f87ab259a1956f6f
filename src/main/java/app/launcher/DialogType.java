package app.launcher;

import dralalio.launcher.R;

/**
 * Which dialog the launcher shows. The first four are the ways out of broken notifications that
 * {@link SettingsDialogAction2} offers: turn off battery optimization, allow autostart, change the
 * notification settings, or read more about the app that posts them. The plain notices, a title and a
 * message that DialogHosts.applyDefault shows with one OK button, carry their texts (NO_VIBRATOR:
 * HapticManager's answer when the device can't vibrate).
 */
public enum DialogType {
    BATTERY_OPTIMIZATION,
    AUTOSTART,
    CHANGE_SETTINGS,
    LEARN_MORE,
    NO_VIBRATOR(R.string.dialog_no_vibrator_title, R.string.dialog_no_vibrator_message);

    /** The notice's title and message (0 for the dialogs that build their own content). */
    public final int titleRes;
    public final int messageRes;

    DialogType() {
        this(0, 0);
    }

    DialogType(int titleRes, int messageRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }
}
