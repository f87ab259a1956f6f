package app.launcher

import android.graphics.BitmapShader
import android.graphics.Matrix
import android.graphics.Shader

/**
 * The colours of one axolotl sticker, read from its texture's [TintHolder] (plate, edge, glyph):
 * [plateColor] fills the sticker, [fillColor] tints its stamp outline (the edge) and [strokeColor] its
 * glyph.
 */
class StickerColors(
    @JvmField val plateColor: Int,
    @JvmField val fillColor: Int,
    @JvmField val strokeColor: Int,
) {
    constructor(tint: TintHolder) : this(tint.color, tint.backgroundColor, tint.alpha)
}

/**
 * Paints the plate of an axolotl sticker ([IconLayerBuilder]) into an [IconQueue] bitmap: a round plate
 * filling the icon, in the plate colour, or covered with the texture's gradient art where the sticker is
 * a gradient one (GradientTexture). [seed] is the icon art the sticker is drawn for, [size] its size.
 */
class LayerAction(
    private val builder: IconLayerBuilder,
    private val seed: Int,
    private val size: Int,
    private val colors: StickerColors,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val paint = scope.paint
        val texture = builder.settings
        if (texture is GradientTexture) {
            val gradient = texture.gradient
            val shader = BitmapShader(gradient, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            val matrix = Matrix()
            matrix.setScale(size / gradient.width.toFloat(), size / gradient.height.toFloat())
            shader.setLocalMatrix(matrix)
            paint.shader = shader
        } else {
            paint.shader = null
            paint.color = colors.plateColor
        }
        val radius = size / 2f
        scope.canvas.drawCircle(radius, radius, radius, paint)
        paint.shader = null
    }
}
