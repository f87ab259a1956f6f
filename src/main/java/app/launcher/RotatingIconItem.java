package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * An item whose icon turns over while it changes: {@link #started} is set while the turn runs, and when
 * it ends (TaskRunner kind 5) the icon is shown face up again.
 */
public final class RotatingIconItem {
    public boolean started;
    public Drawable icon;

    public RotatingIconItem(Drawable icon) {
        this.icon = icon;
    }
}
