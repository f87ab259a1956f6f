package app.launcher

import android.graphics.drawable.Drawable

/** Works out the colours a wallpaper card takes from [background] (ThemeApplierJob runs it off the main thread). */
class ColorExtractionJob(private val background: Drawable) {
    operator fun invoke(): ThemeBlock = ThemeBlock(background)
}
