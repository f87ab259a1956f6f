package app.launcher

internal suspend fun StickerPackLoader.applyBatchUpdate(items: List<Long>, lookup: Map<String, Int>, stickerHolder: StickerHolder) =
    loadStickers(stickerHolder.value, items, lookup)
