package app.launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import java.util.Random

/**
 * Where an [IconQueue] drawing happens: a canvas over a fresh square [bitmap] of the icon's size, and a
 * paint the drawing may set up and reuse.
 */
class DrawScope(val bitmap: Bitmap) {
    val canvas = Canvas(bitmap)

    @JvmField
    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    val size: Int
        get() = bitmap.width

    /**
     * Draws the [src] part of [texture] over the whole scope with [paint]; [smooth] scales it with bitmap
     * filtering (a soft transparency mask), without it the texture's grain stays sharp.
     */
    fun drawBitmap(texture: Bitmap, src: Rect, smooth: Boolean) {
        val filtering = paint.isFilterBitmap
        paint.isFilterBitmap = smooth
        canvas.drawBitmap(texture, src, RectF(0f, 0f, size.toFloat(), size.toFloat()), paint)
        paint.isFilterBitmap = filtering
    }

    /**
     * The watercolour backgrounds' drawing steps (IconPackPickerAction): a random part of a texture is
     * picked ([computeRect], [randomRect]) and drawn in a block ([drawBlock]) turned by a random quarter.
     */
    companion object {
        /**
         * A random square part of [texture]: [divisions] and [span] give its side as span/divisions of the
         * texture's shorter side; [aligned] puts its corner on the grid of that fraction.
         */
        @JvmStatic
        fun randomRect(random: Random, texture: Bitmap, divisions: Int, span: Int, aligned: Boolean): Rect {
            val shorter = minOf(texture.width, texture.height)
            val side = (shorter * span / divisions).coerceIn(1, shorter)
            val left: Int
            val top: Int
            if (aligned) {
                val step = maxOf(shorter / divisions, 1)
                left = step * random.nextInt(maxOf((texture.width - side) / step + 1, 1))
                top = step * random.nextInt(maxOf((texture.height - side) / step + 1, 1))
            } else {
                left = random.nextInt(texture.width - side + 1)
                top = random.nextInt(texture.height - side + 1)
            }
            return Rect(left, top, left + side, top + side)
        }

        /** [randomRect] with its defaults: bit 2 of [defaults] takes half the texture's shorter side, anywhere. */
        @JvmStatic
        fun computeRect(scope: DrawScope, random: Random, texture: Bitmap, defaults: Int): Rect =
            randomRect(random, texture, 4, 2, defaults and 2 == 0)

        /**
         * Runs [block] on [scope] turned by a random quarter about its centre. With [mask] what the block
         * draws cuts the drawing below it (only where the block is opaque does it stay: a transparency
         * mask); without it the block is painted over it.
         */
        @JvmStatic
        fun drawBlock(scope: DrawScope, random: Random, mask: Boolean, block: (DrawScope) -> Any?) {
            val canvas = scope.canvas
            val half = scope.size / 2f
            val save = if (mask) {
                canvas.saveLayer(null, Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) })
            } else {
                canvas.save()
            }
            try {
                canvas.rotate(90f * random.nextInt(4), half, half)
                block(scope)
            } finally {
                canvas.restoreToCount(save)
            }
        }

        /** [drawBitmap] as a block of [drawBlock] calls it: [dst] and [defaults] leave it the whole scope. */
        @JvmStatic
        fun render(scope: DrawScope, texture: Bitmap, src: Rect, dst: Rect?, smooth: Boolean, defaults: Int) {
            if (dst == null) {
                scope.drawBitmap(texture, src, smooth)
            } else {
                scope.canvas.drawBitmap(texture, src, dst, scope.paint)
            }
        }
    }
}
