package app.launcher

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

/**
 * An inline icon in text: drawn [scale] times the font's x-height tall, centred on the middle of the
 * lower-case letters, and tinted with the text colour when [tintWithText].
 */
class CenteredImageSpan(val drawable: Drawable, val scale: Float, val tintWithText: Boolean) : ReplacementSpan() {

    private val bounds = Rect()

    private fun xHeight(paint: Paint): Float {
        paint.getTextBounds("x", 0, 1, bounds)
        val height = bounds.height().toFloat()
        return if (height > 0f) height else paint.textSize / 2f
    }

    private fun iconHeight(paint: Paint): Int = Math.round(xHeight(paint) * scale)

    private fun iconWidth(height: Int): Int {
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight
        return if (w > 0 && h > 0) Math.round(height * w.toFloat() / h) else height
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val height = iconHeight(paint)
        if (fm != null) {
            val font = paint.fontMetricsInt
            fm.ascent = font.ascent
            fm.descent = font.descent
            fm.top = font.top
            fm.bottom = font.bottom
        }
        return iconWidth(height)
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val height = iconHeight(paint)
        val width = iconWidth(height)
        val centerY = y - xHeight(paint) / 2f
        val icon = drawable.mutate()
        if (tintWithText) {
            icon.setTint(paint.color)
        }
        icon.setBounds(0, 0, width, height)
        canvas.save()
        canvas.translate(x, centerY - height / 2f)
        icon.draw(canvas)
        canvas.restore()
    }

    companion object
}
