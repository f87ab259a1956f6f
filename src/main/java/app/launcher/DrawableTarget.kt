package app.launcher

import android.graphics.drawable.Drawable

/**
 * A target that a drawable is loaded for (DrawableLoader3 loads it off the main thread and hands it
 * back): [loadDrawable] makes the drawable, [dispatcher] holds the one that was loaded last.
 */
interface DrawableTarget {
    var dispatcher: Drawable?

    /** Makes this target's drawable; null when there is none. Runs off the main thread. */
    fun loadDrawable(): Drawable?
}

/** Makes [target]'s drawable. */
fun loadDrawable(target: DrawableTarget): Drawable? = target.loadDrawable()
