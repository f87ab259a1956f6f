package app.launcher

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * An icon on a round plate in the theme's colours: the plate is filled with [colors]' background colour,
 * and [icon] is drawn centred on it at [scale] of the plate's size, tinted with the foreground colour
 * (a foreground of 0 keeps the icon's own colours).
 */
class ThemedDrawable @JvmOverloads constructor(
    @JvmField val icon: Drawable,
    @JvmField val colors: ColorPair,
    @JvmField val scale: Float = DEFAULT_SCALE,
) : BaseDrawable() {

    private val platePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = colors.backgroundColor
    }

    init {
        if (colors.foregroundColor != 0) {
            icon.mutate().setTint(colors.foregroundColor)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val size = Math.min(bounds.width(), bounds.height())
        val iconSize = Math.round(size * scale)
        val left = bounds.centerX() - iconSize / 2
        val top = bounds.centerY() - iconSize / 2
        icon.setBounds(left, top, left + iconSize, top + iconSize)
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val radius = Math.min(b.width(), b.height()) / 2f
        if (platePaint.alpha != 0) {
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius, platePaint)
        }
        icon.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        platePaint.alpha = Math.round(Color.alpha(colors.backgroundColor) * alpha / 255f)
        icon.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        platePaint.colorFilter = colorFilter
        icon.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth(): Int = icon.intrinsicWidth.let { if (it > 0) Math.round(it / scale) else -1 }

    override fun getIntrinsicHeight(): Int = icon.intrinsicHeight.let { if (it > 0) Math.round(it / scale) else -1 }

    companion object {
        /** The share of the plate that an icon fills unless the caller says otherwise. */
        const val DEFAULT_SCALE = 0.7222222f
    }
}
