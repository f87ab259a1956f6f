/*
 * Renders one background per key-number entry through the sticker pack loader, using a painter
 * built once with dark text off, and returns the results as drawable holders.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

class DrawableMapLoader(
    private val repository: StickerPackLoader,
    private val bitmaps: BitmapSource,
    private val keys: List<Map.Entry<String, Number>>,
    private val sizes: Map<String, Int>
) : suspend (CoroutineScope) -> List<DrawableHolder> {
    override suspend operator fun invoke(coroutineScope: CoroutineScope): List<DrawableHolder> {
        val launcher = repository
        val request = BackgroundPainter(bitmaps, launcher.stickerRepository, darkText = false)
        // At most the first 64 entries are rendered, and fewer entries give a shorter list.
        val entries = keys.take(64)
        val drawables = entries.map { entry ->
            val key = entry.key
            val value = entry.value.toInt()
            // Keys absent from sizes render with preview 0.
            val preview = sizes[key] ?: 0
            DrawableHolder(launcher.renderBackground(request, value, preview))
        }
        return drawables
    }
}
