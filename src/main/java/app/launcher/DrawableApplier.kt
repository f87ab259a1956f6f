/*
 * Fetches a drawable and sets it on the crossfade target with animation.
 */
package app.launcher

import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class DrawableApplier(
    private val source: DrawableFetcher,
    private val target: CrossfadeTarget
) {

    suspend fun apply(dispatchers: CoroutineScope) {
        val bitmapDrawable: Drawable = source.fetch()
        // This check runs after the suspending fetch, so a scope that stopped being active
        // meanwhile leaves the target unchanged.
        if (dispatchers.isActive) target.setImageDrawable(bitmapDrawable, animate = true)
    }
}
