package app.launcher

import android.graphics.drawable.Drawable

/** One loaded image of a dialog's icon list; null where it could not be loaded. */
class DrawableHolder(@JvmField val drawable: Drawable?)
