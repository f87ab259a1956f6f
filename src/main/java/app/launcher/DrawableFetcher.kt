package app.launcher

import android.graphics.drawable.Drawable

/** Loads the drawable that a [DrawableApplier] puts on its target. */
fun interface DrawableFetcher {
    suspend fun fetch(): Drawable
}
