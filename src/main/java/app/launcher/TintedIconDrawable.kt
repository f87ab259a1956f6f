package app.launcher

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * An icon drawn as a glyph on a filled circle: [icon] tinted with the foreground color of [colors]
 * (left as it is when that is 0), scaled to [scale] of the bounds, on a circle of the background color.
 */
class TintedIconDrawable @JvmOverloads constructor(
    icon: Drawable?,
    @JvmField val colors: TintColors,
    @JvmField val scale: Float = 0.6f,
) : Drawable() {
    /** The glyph in the [ColorPair]'s colours (a contact's avatar colours: GradientPalette.getColor). */
    constructor(icon: Drawable?, colors: ColorPair) : this(icon, TintColors(colors.foregroundColor, colors.backgroundColor))

    @JvmField
    val icon: Drawable? = icon?.mutate()?.also {
        if (colors.foreground != 0) {
            it.colorFilter = PorterDuffColorFilter(colors.foreground, PorterDuff.Mode.SRC_IN)
        }
    }

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colors.background }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val glyph = icon ?: return
        val width = (bounds.width() * scale).toInt()
        val height = (bounds.height() * scale).toInt()
        val left = bounds.left + (bounds.width() - width) / 2
        val top = bounds.top + (bounds.height() - height) / 2
        glyph.setBounds(left, top, left + width, top + height)
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        if (colors.background != 0) {
            val radius = minOf(bounds.width(), bounds.height()) / 2f
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, backgroundPaint)
        }
        icon?.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        backgroundPaint.alpha = alpha
        icon?.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        backgroundPaint.colorFilter = colorFilter
        icon?.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth(): Int = icon?.intrinsicWidth?.takeIf { it > 0 }?.let { (it / scale).toInt() } ?: -1

    override fun getIntrinsicHeight(): Int = icon?.intrinsicHeight?.takeIf { it > 0 }?.let { (it / scale).toInt() } ?: -1
}
