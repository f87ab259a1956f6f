package app.launcher

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * The picture of the dots icon pack in its dialog (OnboardingController's dots step): a row of
 * [DotsShape.DEFAULT] dots, each in a sample app colour, or all in the wallpaper's colour when [color]
 * says so.
 */
class DotsPreview(context: Context, val color: DotsColor) : Drawable() {
    private val density = context.resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val colors: IntArray = when (color) {
        DotsColor.APP -> APP_COLORS
        DotsColor.WALLPAPER -> IntArray(APP_COLORS.size) { wallpaperColor(context) }
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val step = b.width().toFloat() / colors.size
        val radius = minOf(step, b.height().toFloat()) * 0.35f
        for (i in colors.indices) {
            paint.color = colors[i]
            canvas.drawCircle(b.left + step * (i + 0.5f), b.exactCenterY(), radius, paint)
        }
    }

    override fun getIntrinsicWidth(): Int = (DOT_DP * colors.size * density).toInt()
    override fun getIntrinsicHeight(): Int = (DOT_DP * density).toInt()
    override fun setAlpha(alpha: Int) { paint.alpha = alpha; invalidateSelf() }
    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter; invalidateSelf() }
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        private const val DOT_DP = 48f
        private val APP_COLORS = intArrayOf(-0xbbcca, -0xde690d, -0xb350b0, -0x5800, -0x63d850)

        private fun wallpaperColor(context: Context): Int =
            try {
                WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM)
                    ?.primaryColor?.toArgb() ?: -0x616162
            } catch (e: RuntimeException) {
                -0x616162
            }
    }
}
