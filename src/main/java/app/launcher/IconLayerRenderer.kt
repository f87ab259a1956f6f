package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.ContextThemeWrapper

import dralalio.launcher.R

import java.util.Random

class IconLayerRenderer(
    context: Context,
    parts: IconPackParts
) : IconRenderer {

    val drawableResolver = DrawableResolver(context, parts.resolverConfig)
    val packSource = parts.packSource
    val themedContext = ContextThemeWrapper(context, R.style.NldIconPackMixedFill)

    override suspend fun renderLayers(
        iconPackVersion: Int,
        activityInfo: AppItem,
        iconSize: Int,
        random: Random
    ): ThemedDrawable {
        val drawableLayers = packSource.loadColors(activityInfo) as IconColors
        val drawableResolver = drawableResolver
        val backgroundTintColor = drawableLayers.color
        val backgroundDrawable = MathUtils.getDrawable(
            drawableResolver.context,
            iconPackVersion
        )
        BitmapUtils.applyTint(backgroundDrawable, backgroundTintColor)

        val iconDrawable = MathUtils.getDrawable(
            themedContext, iconPackVersion
        )
        BitmapUtils.applyTint(iconDrawable, drawableLayers.tint)

        val iconColors = ColorPair(0, drawableLayers.tintColor)
        val layers: Array<Drawable> = arrayOf(iconDrawable, backgroundDrawable)
        val layerDrawable = LayerDrawable(layers)
        return ThemedDrawable(layerDrawable, iconColors, 0.62f)
    }
}
