package app.launcher

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * [drawable] over its shadow (a pop-up folder's icon): its outline blurred by [blurRadius] px, moved by
 * [dx], [dy] px and filled with [shadowColor]. The drawable takes [scale] of the bounds around their
 * centre; with [shadowOnly] only the shadow is drawn.
 */
class ShadowDrawable(
    @JvmField val drawable: Drawable,
    private val blurRadius: Int,
    private val dx: Int,
    private val dy: Int,
    private val shadowColor: Int,
    private val scale: Float,
    private val shadowOnly: Boolean,
) : Drawable() {

    private val blurPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        if (blurRadius > 0) maskFilter = BlurMaskFilter(blurRadius.toFloat(), BlurMaskFilter.Blur.NORMAL)
    }
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
        colorFilter = PorterDuffColorFilter(shadowColor, PorterDuff.Mode.SRC_IN)
    }
    private var shadow: Bitmap? = null
    private val shadowOffset = IntArray(2)

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val half = scale / 2f
        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()
        drawable.setBounds(
            (cx - bounds.width() * half).toInt(),
            (cy - bounds.height() * half).toInt(),
            (cx + bounds.width() * half).toInt(),
            (cy + bounds.height() * half).toInt(),
        )
        shadow = null
    }

    /** The drawable's blurred outline, made once for the current bounds. */
    private fun shadowBitmap(): Bitmap? {
        shadow?.let { return it }
        val b = bounds
        if (b.width() <= 0 || b.height() <= 0) return null
        val outline = Bitmap.createBitmap(b.width(), b.height(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(outline)
        canvas.translate(-b.left.toFloat(), -b.top.toFloat())
        drawable.draw(canvas)
        val made = outline.extractAlpha(blurPaint, shadowOffset)
        outline.recycle()
        shadow = made
        return made
    }

    override fun draw(canvas: Canvas) {
        shadowBitmap()?.let {
            canvas.drawBitmap(it, (bounds.left + shadowOffset[0] + dx).toFloat(), (bounds.top + shadowOffset[1] + dy).toFloat(), shadowPaint)
        }
        if (!shadowOnly) drawable.draw(canvas)
    }

    override fun getIntrinsicWidth(): Int = drawable.intrinsicWidth

    override fun getIntrinsicHeight(): Int = drawable.intrinsicHeight

    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha
        shadowPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
