package app.launcher

import android.graphics.drawable.ColorDrawable
import kotlin.coroutines.Continuation

/**
 * The item's own icon that a sticker preview hands its painter (StickerPackLoader.renderBackground): a preview
 * draws no item, so the colour source is given a plain drawable of the preview's [color] instead (0 for none).
 * The painter calls it as its suspending icon loader, with its continuation; it answers at once.
 */
class RenderHelper(private val color: Int, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : SuspendFunction1 {
    override fun invoke(continuation: Any?): Any? = ColorDrawable(color)
}
