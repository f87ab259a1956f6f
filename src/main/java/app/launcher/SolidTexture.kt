package app.launcher

import android.content.Context
import android.graphics.Color
import dralalio.launcher.R

/**
 * The axolotl sticker's plain look (its "solid" variant): a sticker in the sticker colour with a white
 * edge and a white glyph. As a [TintSource] it gives those colours as a [TintHolder] (plate, edge, glyph).
 */
class SolidTexture(context: Context) : TintSource<TintHolder> {
    val tint = TintHolder(
        ContextHelper2.getColor2(context, R.color.nld_sticker_color),
        Color.WHITE,
        Color.WHITE,
    )

    override suspend fun awaitTint(): TintHolder = tint
}
