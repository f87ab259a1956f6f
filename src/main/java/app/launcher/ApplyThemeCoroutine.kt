/*
 * Derives colors from a background drawable inside withContext, then applies them to the title,
 * its shadow, the ripple and the container.
 */
package app.launcher

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import app.launcher.E3iSyr3zIeh1aK
import dralalio.launcher.R
import kotlinx.coroutines.withContext

suspend fun applyThemeCoroutine(
    owner: WallpaperCollectionAdapter,
    background: Drawable,
    views: ThemeViews
) {
    // The view writes below wait for this block to finish and run back on the caller's context.
    val colors = withContext(E3iSyr3zIeh1aK.iPxUZXOyy9k2fCVobC7xA) {
        ThemeBlock(background)
    }
    views.titleView.setTextColor(colors.textColor)
val res =  views.root.resources
    views.titleView.setShadowLayer(
        res.getInteger(R.integer.shadow_radius).toFloat(), 0.0f,
        res.getInteger(R.integer.shadow_dy).toFloat(),
        colors.shadowColor
    )
    views.rippleView.setRippleColor(ColorStateList.valueOf(colors.rippleColor))
    views.container
        .background = ShadowDrawables.create(colors.shadowColor, 80)
}
