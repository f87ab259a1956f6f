package app.launcher

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.util.Random

/**
 * The picture of a usage ID in the debug "UsageId" dialog: an identicon drawn from the ID's [seed] (its
 * hash), a 5 x 5 grid mirrored left to right in one colour, so that two IDs can be told apart at a glance.
 */
class UsageIdStore(@JvmField val context: Context, @JvmField val seed: Int) {

    fun draw(): Drawable {
        val density = context.resources.displayMetrics.density
        val cell = (16 * density).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(cell * 5, cell * 5, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val random = Random(seed.toLong())
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.HSVToColor(floatArrayOf(random.nextInt(360).toFloat(), 0.6f, 0.8f))
        for (row in 0 until 5) {
            for (column in 0 until 3) {
                if (random.nextBoolean()) {
                    canvas.drawRect((column * cell).toFloat(), (row * cell).toFloat(), ((column + 1) * cell).toFloat(), ((row + 1) * cell).toFloat(), paint)
                    val mirrored = 4 - column
                    canvas.drawRect((mirrored * cell).toFloat(), (row * cell).toFloat(), ((mirrored + 1) * cell).toFloat(), ((row + 1) * cell).toFloat(), paint)
                }
            }
        }
        return BitmapDrawable(context.resources, bitmap)
    }
}

/**
 * Loads the picture at the head of the debug "UsageId" dialog ([DebugActions] hands it to
 * AppContext.addAsyncItem): the usage ID's identicon ([store]), drawn when the dialog opens.
 */
class WarmupCoroutine(
    @JvmField val controller: DebugController,
    @JvmField val store: UsageIdStore,
) : suspend (Context) -> Drawable {
    override suspend operator fun invoke(context: Context): Drawable = store.draw()

    /** The form the decompiled caller uses: the continuation it hands in is not needed. */
    constructor(controller: DebugController, store: UsageIdStore, completion: kotlin.coroutines.Continuation<*>?) : this(controller, store)
}
