package app.launcher

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.ContextThemeWrapper
import dralalio.launcher.R
import java.util.Random

/**
 * The hatching Anycons renderer: the glyph's outline in the style's stroke weight, and its filled parts
 * shaded with hand-drawn diagonal lines instead of a flat fill, on a round plate. Colours come from
 * [spec]'s tint (a [TintHolder]: the plate's colour, the outline's, and the hatching's); the lines' wobble
 * comes from the random source the painter seeds per item, so an item keeps its look.
 */
class HatchingBackground(context: Context, spec: StyleSpec) : IconSource {
    val strokeContext: ContextThemeWrapper = spec.style.themed(context)
    val fillContext = ContextThemeWrapper(context, R.style.NldIconPackMixedFill)
    val tintSource = spec.tint

    val hatchQueue = IconQueue(2)

    override suspend fun generate(resId: Int, icon: SuspendFunction1?, size: Int, random: Random): ThemedDrawable {
        val tint = tintSource.load(icon) as TintHolder

        val outline = DrawableUtils.loadDrawable(strokeContext, resId)
        BitmapUtils.tint(outline, tint.backgroundColor)

        val fill = DrawableUtils.loadDrawable(fillContext, resId)
        val hatching = hatchQueue.draw(size) { scope -> drawHatching(scope, fill, tint.alpha, random) }

        return ThemedDrawable(LayerDrawable(arrayOf(hatching, outline)), ColorPair(0, tint.color), 0.62f)
    }

    companion object {
        /** Lines per icon width. */
        const val LINE_COUNT = 16

        /**
         * Draws slightly wobbling 45° lines over the whole square in [color], then keeps them only where
         * [fill] (the glyph's filled parts) is drawn.
         */
        @JvmStatic
        fun drawHatching(scope: DrawScope, fill: Drawable, color: Int, random: Random) {
            val size = scope.size.toFloat()
            val spacing = size / LINE_COUNT
            val paint = scope.paint
            paint.style = Paint.Style.STROKE
            paint.strokeCap = Paint.Cap.ROUND
            paint.color = color
            paint.xfermode = null
            var offset = -size
            while (offset < size) {
                val jitter = (random.nextFloat() - 0.5f) * spacing * 0.4f
                paint.strokeWidth = spacing * (0.3f + random.nextFloat() * 0.15f)
                scope.canvas.drawLine(offset + jitter, size, offset + size + jitter * 0.5f, 0f, paint)
                offset += spacing
            }

            // Keep the lines inside the glyph's filled parts only.
            val layer = scope.canvas.saveLayer(0f, 0f, size, size, Paint().apply {
                xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            })
            fill.setBounds(0, 0, scope.size, scope.size)
            fill.draw(scope.canvas)
            scope.canvas.restoreToCount(layer)
            paint.style = Paint.Style.FILL
        }
    }
}
