/*
 * Loads the drawable for target on Dispatchers.IO. It stores the result, which may be null, in
 * target.dispatcher and returns it.
 */
package app.launcher

import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DrawableLoader3(val target: DrawableTarget) {

    suspend fun load(): Drawable? {
        val drawable = withContext(Dispatchers.IO) {
            loadDrawable(target)
        } as Drawable?
        target.dispatcher = drawable
        return drawable
    }
}
