package app.launcher

import android.graphics.drawable.Drawable

/** A view-side target that shows a loaded drawable, optionally fading it in. */
interface CrossfadeTarget {
    fun setImageDrawable(drawable: Drawable, animate: Boolean)
}
