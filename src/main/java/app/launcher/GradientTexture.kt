package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.graphics.drawable.toBitmap

/**
 * An axolotl sticker painted with a gradient texture (the coral and opal variants): [textureRes] is the
 * gradient art laid behind the glyph, [strokeColor] the colour of the sticker's glyph strokes. As a
 * [TintSource] it gives a white plate and edge with glyphs in [strokeColor]; [gradient] is the texture
 * itself, loaded once.
 */
class GradientTexture(val context: Context, val textureRes: Int, val strokeColor: Int) : TintSource<TintHolder> {
    val tint = TintHolder(Color.WHITE, Color.WHITE, strokeColor)

    val gradient: Bitmap by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val drawable = DrawableUtils.loadDrawable(context, textureRes)
        drawable.toBitmap(drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1))
    }

    override suspend fun awaitTint(): TintHolder = tint
}
