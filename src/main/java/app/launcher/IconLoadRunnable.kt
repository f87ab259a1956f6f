package app.launcher

import android.content.Context
import androidx.core.content.ContextCompat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The preview icon of a sticker style (StickerPackLoader.loadStickerIcon, the icon style sheets' option rows):
 * the glyph [iconRes] painted in [sticker]'s style, over the colour [colorRes], as the loader's
 * renderBackground paints a preview. Runs on the IO dispatcher.
 */
class IconLoadRunnable(
    private val owner: StickerPackLoader,
    private val sticker: BitmapSource,
    private val context: Context,
    private val iconRes: Int,
    private val colorRes: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val painter = BackgroundPainter(sticker, owner.stickerRepository, context)
        return owner.renderBackground(painter, iconRes, ContextCompat.getColor(context, colorRes))
    }
}
