/*
 * Builds a list with the optional preloaded item first, then the saved feed's items in shuffled
 * order, keeping only AppItem entries.
 */
package app.launcher

import java.util.Collections

suspend fun shuffledListJob(loader: StickerPackLoader): List<AppItem> {
    val appItem = (loader.iconProvider as DatabaseHolder).preload()
    val result = ItemList()
    // A null preload adds nothing, so the list then starts with feed items.
    if (appItem != null) {
        result.add(appItem)
    }
    val list = ListUtils.copyList((loader.delayProvider as FeedRepository).savedFeed.sortedItems())
    Collections.shuffle(list)
    result.addAll(list.filterIsInstance<AppItem>())
    return ItemLists.build(result)
}
