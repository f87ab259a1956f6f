package app.launcher

class LoadAllCoroutine(
    private val repository: StickerPackLoader,
    private val keys: List<*>,
    private val cacheMap: Map<*, *>,
    private val source: Collector,
) {
    suspend fun run(): Any? {
        val bitmapSource = source.value as BitmapSource
        @Suppress("UNCHECKED_CAST")
        return repository.loadStickers(bitmapSource, keys as List<Sticker>, cacheMap as Map<String, ManagedStickers>)
    }
}
