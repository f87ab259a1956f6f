package app.launcher

import android.app.WallpaperColors
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.ColorUtils

/**
 * The colours a wallpaper card takes from its wallpaper (ApplyThemeCoroutine, ThemeApplierJob): the title's
 * [textColor], the [shadowColor] of its shadow and of the scrim under it, and the card's [rippleColor], an accent
 * of the wallpaper's main colour. Dark text with a light shadow over a light wallpaper, white text with a dark
 * shadow over a dark one (the image's main colours and its dark-text hint, as PaletteColors works them out).
 */
class ThemeBlock(background: Drawable) {
    @JvmField val textColor: Int
    @JvmField val shadowColor: Int
    @JvmField val rippleColor: Int

    init {
        val palette = palette(background)
        val mainColor = palette.colors[0] or 0xFF000000.toInt()
        if (palette.colorHints and WallpaperColors.HINT_SUPPORTS_DARK_TEXT != 0) {
            textColor = 0xDE000000.toInt()
            shadowColor = 0x66FFFFFF
        } else {
            textColor = 0xFFFFFFFF.toInt()
            shadowColor = 0x66000000
        }
        rippleColor = ColorUtils.setAlphaComponent(ColorUtils.blendARGB(mainColor, textColor or 0xFF000000.toInt(), 0.5f), 0x52)
    }

    private fun palette(background: Drawable): PaletteColors {
        if (background is BitmapDrawable && !background.bitmap.isRecycled) {
            return PaletteColors.fromBitmap(background.bitmap)
        }
        var width = background.intrinsicWidth
        var height = background.intrinsicHeight
        if (width <= 0 || height <= 0) {
            width = 112
            height = 112
        }
        val size = PaletteColors.scaledSize(width, height)
        val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
        val bounds = background.copyBounds()
        background.setBounds(0, 0, bitmap.width, bitmap.height)
        background.draw(Canvas(bitmap))
        background.bounds = bounds
        val palette = PaletteColors.fromBitmap(bitmap)
        bitmap.recycle()
        return palette
    }
}
