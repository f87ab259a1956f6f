package app.launcher

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** The scrim under a wallpaper card's title. */
object ShadowDrawables {
    /** [color] at [percent] % of its alpha at the bottom, where the title is, fading out towards the top. */
    @JvmStatic
    fun create(color: Int, percent: Int): Drawable = GradientDrawable(
        GradientDrawable.Orientation.BOTTOM_TOP,
        intArrayOf(
            Color.argb(Color.alpha(color) * percent / 100, Color.red(color), Color.green(color), Color.blue(color)),
            Color.TRANSPARENT,
        ),
    )
}
