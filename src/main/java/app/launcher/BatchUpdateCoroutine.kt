package app.launcher

internal suspend fun StickerPackLoader.applyBatchUpdate(items: List<Long>, lookup: Map<String, Int>, stickerHolder: StickerHolder) =
    loadStickers(stickerHolder.value, items, lookup)

/**
 * Loads the previews of the Anycons customisation dialog: the pack's icons ([items]) drawn in the style
 * that [stickerHolder] holds, with the icon lookup [lookup].
 */
internal class BatchUpdateCoroutine(
    private val loader: StickerPackLoader,
    private val items: List<*>,
    private val lookup: Map<*, *>,
    private val stickerHolder: StickerHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> List<DrawableHolder> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): List<DrawableHolder> =
        loader.loadDrawables(stickerHolder.value!!, items, lookup) as List<DrawableHolder>
}
