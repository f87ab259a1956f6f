package app.launcher

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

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

    /** Draws [bitmap] scaled into [dst] with [paint] (and its colour filter); [filter] smooths the scaling. */
    fun drawBitmap(bitmap: Bitmap, dst: android.graphics.Rect, filter: Boolean) {
        paint.isFilterBitmap = filter
        canvas.drawBitmap(bitmap, null, dst, paint)
    }
}
