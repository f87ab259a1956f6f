/*
 * Recolors a card from its background drawable. ColorExtractionJob derives the colors on the
 * E3iSyr3zIeh1aK.iPxUZXOyy9k2fCVobC7xA context. The title text color, its shadow, the card ripple
 * and a shadow background are then set from those colors. The class also implements Function2 so
 * that it can run as a coroutine block that delegates to the suspend invoke.
 */
package app.launcher

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import app.launcher.E3iSyr3zIeh1aK
import dralalio.launcher.R
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ThemeApplierJob(
    val owner: WallpaperCollectionAdapter,
    private val background: Drawable,
    val holder: ItemViewHolder2,
) : Function2<CoroutineScope, Any?, Any?> {
    /** The lambda form DrawableTaskDispatcher launches once the card's thumbnail has loaded ([completion] unused). */
    constructor(owner: WallpaperCollectionAdapter, background: Drawable, holder: ItemViewHolder2, completion: Continuation<*>?) :
        this(owner, background, holder)

    /** Runs [invoke] in the launching coroutine. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Any?): Any? = runSuspending(continuation as Continuation<Unit>) { invoke() }

    suspend operator fun invoke() {
        // Only the color extraction runs on the other context. withContext returns to the caller's
        // context, so the view updates below run there.
        val colors = withContext(E3iSyr3zIeh1aK.iPxUZXOyy9k2fCVobC7xA) { ColorExtractionJob(background)() }
        holder.titleView.setTextColor(colors.textColor)
        val resources = holder.rootView.resources
        // The integer resources become floats because setShadowLayer takes a float radius and dy,
        // while dx stays 0.
        val shadowRadius = resources.getInteger(R.integer.shadow_radius).toFloat()
        val shadowDy = resources.getInteger(R.integer.shadow_dy).toFloat()
        holder.titleView.setShadowLayer(shadowRadius, 0f, shadowDy, colors.shadowColor)
        (holder.linkView as MaterialCardView).setRippleColor(
            ColorStateList.valueOf(colors.rippleColor),
        )

        // <editor-fold desc="Background View">
        val drawable = ShadowDrawables.create(colors.shadowColor, 80)
        holder.backgroundView.setBackground(drawable)
        // </editor-fold>
    }
}
