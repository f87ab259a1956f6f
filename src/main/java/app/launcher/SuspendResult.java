package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * The result an image request ends with: the drawable to show, loaded or the error one.
 */
public abstract class SuspendResult {
    public abstract Drawable getDrawable();
}
