package app.launcher

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/**
 * Draws an Anycons renderer's bitmap layers (paper, gradients, textures) off the caller's thread, at most
 * [parallelization] at a time since each holds a full-size bitmap, and hands back what was drawn.
 */
class IconQueue(val parallelization: Int) {
    private val permits = Semaphore(parallelization)

    /** Runs [block] on a fresh transparent [size] x [size] bitmap and returns the bitmap as a drawable. */
    suspend fun draw(size: Int, block: (DrawScope) -> Unit): Drawable = permits.withPermit {
        withContext(Dispatchers.Default) {
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            block(DrawScope(bitmap))
            BitmapDrawable(null as Resources?, bitmap)
        }
    }
}
