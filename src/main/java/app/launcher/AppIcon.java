package app.launcher;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** An app row's icon (DefaultIconProvider.getDefaultIcon): the drawable it wraps, drawn as it is. */
public final class AppIcon extends DrawableWrapper {
    public AppIcon(Drawable icon) {
        super(icon);
    }
}
