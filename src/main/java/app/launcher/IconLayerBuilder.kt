package app.launcher

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.view.ContextThemeWrapper
import dralalio.launcher.R
import java.util.Random

class IconLayerBuilder(context: Context, val settings: TintSource<TintHolder>): IconSource {

    val stampStrokeContext = ContextThemeWrapper(context, R.style.NldIconPackStampStroke)
    val mixedFillContext = ContextThemeWrapper(context, if (settings.isReady()) R.style.NldIconPackSubtleMixedFill else R.style.NldIconPackMixedFill)
    val strokeContext = ContextThemeWrapper(context, R.style.NldIconPackStroke15)

    val layerCache = IconQueue(2)

    override suspend fun generate(seed: Int, pcGrid: SuspendFunction1?, iconSize: Int, random: Random): IconResult {
        val hr = settings.createResult(pcGrid)

        val radialGradient = layerCache.draw(iconSize, LayerAction(this, seed, iconSize, hr))

        val strokeDrawable = DrawableUtils.loadDrawable(stampStrokeContext, seed)
        BitmapUtils.tint(strokeDrawable, hr.fillColor)

        val icon = DrawableUtils.loadDrawable(strokeContext, seed)
        BitmapUtils.tint(icon, hr.strokeColor)

        // The stamp outline sits behind a scaled layer of the cached background and the stroke icon
        return IconResult(
            LayerDrawable(
                arrayOf(
                    strokeDrawable,
                    IconSource2.create(
                        LayerDrawable(
                            arrayOf(
                                radialGradient,
                                icon
                            )
                        ),
                        0.7f
                    )
                )
            ),
            true
        )
    }
}

/** A gradient (textured) sticker is filled subtly; a plain one gets the full mixed fill. */
private fun TintSource<TintHolder>.isReady(): Boolean = this is GradientTexture

/** The sticker's colours for one icon, from the texture's tint ([icon]: the item's own icon loader). */
private suspend fun TintSource<TintHolder>.createResult(icon: SuspendFunction1?): StickerColors = StickerColors(load(icon))

