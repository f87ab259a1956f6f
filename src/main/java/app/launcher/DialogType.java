package app.launcher;

import dralalio.launcher.R;

/**
 * The launcher's plain notice dialogs, each a title and a message, that DialogHosts.applyDefault shows
 * with one OK button (NO_VIBRATOR: HapticManager's answer when the device can't vibrate).
 */
public enum DialogType {
    NO_VIBRATOR(R.string.dialog_no_vibrator_title, R.string.dialog_no_vibrator_message);

    public final int titleRes;
    public final int messageRes;

    DialogType(int titleRes, int messageRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }
}
