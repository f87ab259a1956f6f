package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * One button of a {@link DialogBase} dialog: its label and what a tap runs, called with the dialog and the
 * tapped view (a WallpaperActionFunction, as NoProAccessDialog's re-attach and contact buttons).
 */
public final class DialogButton {
    public final int textRes;
    public final Function2 onClick;

    public DialogButton(int textRes, Function2 onClick) {
        this.textRes = textRes;
        this.onClick = onClick;
    }
}
