package app.launcher

import android.graphics.drawable.Drawable

/** Finishes a loaded icon for its tile: masks it to the shape and applies the style, keyed for caching. */
interface DrawableMiddleware {
    fun middleware(drawable: Drawable, shape: Any?, key: Any?, style: Any?): Drawable?
}
