package app.launcher

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

/**
 * Draws an icon with its shadow: the icon's outline, blurred by [blurFactor] of [size], is drawn once in
 * place (the ambient shadow) and once lowered by [keyShadowFactor] of [size] (the key shadow), then the
 * icon on top. Bit 2 of [defaults] takes the standard blur, bit 4 the standard key-shadow distance.
 */
class IconListener(val size: Int, blurFactor: Float, defaults: Int) {

    val blurFactor: Float = if (defaults and 2 != 0) BLUR_FACTOR else blurFactor
    val keyShadowFactor: Float = KEY_SHADOW_DISTANCE

    private val blurPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
        val radius = size * this@IconListener.blurFactor
        if (radius > 0f) {
            maskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
        }
    }
    private val drawPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    /** Draws [icon] into [out] over its shadows in [color], at [ambientAlpha] and [keyAlpha]. */
    @Synchronized
    fun drawShadow(icon: Bitmap, out: Canvas, ambientAlpha: Int, keyAlpha: Int, color: Int) {
        drawWithShadows(icon, out, ambientAlpha, keyAlpha, color, 255)
    }

    /** Draws [icon] into [out] at [iconAlpha] over its black shadows at [ambientAlpha] and [keyAlpha]. */
    @Synchronized
    fun draw(icon: Bitmap, out: Canvas, ambientAlpha: Int, keyAlpha: Int, iconAlpha: Int) {
        drawWithShadows(icon, out, ambientAlpha, keyAlpha, Color.BLACK, iconAlpha)
    }

    private fun drawWithShadows(icon: Bitmap, out: Canvas, ambientAlpha: Int, keyAlpha: Int, color: Int, iconAlpha: Int) {
        val offset = IntArray(2)
        val shadow = icon.extractAlpha(blurPaint, offset)
        drawPaint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        if (ambientAlpha > 0) {
            drawPaint.alpha = ambientAlpha
            out.drawBitmap(shadow, offset[0].toFloat(), offset[1].toFloat(), drawPaint)
        }
        if (keyAlpha > 0) {
            drawPaint.alpha = keyAlpha
            out.drawBitmap(shadow, offset[0].toFloat(), offset[1] + keyShadowFactor * size, drawPaint)
        }
        drawPaint.colorFilter = null
        drawPaint.alpha = iconAlpha
        out.drawBitmap(icon, 0f, 0f, drawPaint)
        drawPaint.alpha = 255
    }

    companion object {
        /** Standard blur of the shadow: 1.5 dp of a 48 dp icon. */
        const val BLUR_FACTOR = 1.5f / 48
        /** Standard drop of the key shadow: 1 dp of a 48 dp icon. */
        const val KEY_SHADOW_DISTANCE = 1f / 48
    }
}
