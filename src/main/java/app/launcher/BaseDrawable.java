package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * The launcher's own drawn icons (letter icons, PathShapeDrawable's shapes, icons on a themed plate), as a
 * picture of the account is one of them: a letter icon of its name or the default picture on a plate.
 */
public abstract class BaseDrawable extends Drawable {
}
