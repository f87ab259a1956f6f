package app.launcher;

import android.app.Dialog;
import android.content.DialogInterface;

/** A component that shows a dialog and hears when it is cancelled. */
public abstract class DialogOwner {
    public Dialog dialog;

    public abstract void onCancel(DialogInterface dialog);
}
