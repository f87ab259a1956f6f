package app.launcher

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import java.util.Random

/**
 * Draws the paper style's background layer (IconRenderer): the sheet in [paperColor], with a window of the
 * shared [noise] texture, picked at random so no two icons share their grain, laid over it in [grainColor].
 */
class MaskSpec(
    val random: Random,
    val noise: Bitmap,
    val grainColor: Int,
    val paperColor: Int,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val size = scope.size
        scope.canvas.drawColor(paperColor)
        val left = random.nextInt(noise.width - size + 1)
        val top = random.nextInt(noise.height - size + 1)
        val paint = scope.paint
        paint.colorFilter = PorterDuffColorFilter(grainColor, PorterDuff.Mode.SRC_IN)
        scope.canvas.drawBitmap(noise, Rect(left, top, left + size, top + size), Rect(0, 0, size, size), paint)
        paint.colorFilter = null
    }
}
