/*
 * Composes a themed icon from two tinted drawables, both looked up by the same pack version: one
 * through the style's themed resolver and one through a fixed theme wrapper. Both resolvers are
 * built once and reused by every generate call.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.ContextThemeWrapper

import dralalio.launcher.R

import java.util.Random

class IconLayerRenderer(
    context: Context,
    parts: StyleSpec
) : IconSource {

    val drawableResolver = parts.style.themed(context)
    val packSource = parts.tint
    val themedContext = ContextThemeWrapper(context, R.style.NldIconPackMixedFill)

    override suspend fun generate(
        iconPackVersion: Int,
        activityInfo: SuspendFunction1?,
        iconSize: Int,
        random: Random
    ): ThemedDrawable {
        // The cast throws if the loaded value is not a TintHolder.
        val drawableLayers = packSource.load(activityInfo) as TintHolder
        val drawableResolver = drawableResolver
        val backgroundTintColor = drawableLayers.backgroundColor
        val backgroundDrawable = DrawableUtils.loadDrawable(
            drawableResolver,
            iconPackVersion
        )
        BitmapUtils.tint(backgroundDrawable, backgroundTintColor)

        val iconDrawable = DrawableUtils.loadDrawable(
            themedContext, iconPackVersion
        )
        BitmapUtils.tint(iconDrawable, drawableLayers.alpha)

        val iconColors = ColorPair(0, drawableLayers.color)
        // LayerDrawable draws index 0 first, so the background layer covers the icon layer.
        val layers: Array<Drawable> = arrayOf(iconDrawable, backgroundDrawable)
        val layerDrawable = LayerDrawable(layers)
        return ThemedDrawable(layerDrawable, iconColors, 0.62f)
    }
}
