package app.launcher

/** The name the icon-style slideshow (SlideshowLoop) shows for [this] app (an [AppItem], HomeScreenNames.kt): its label. */
val AppItem.first: String
    get() = label

/** The slideshow's list of apps (ShuffledListJob): the apps of [items], each once, in their order. */
object ItemLists {
    @JvmStatic
    fun build(items: List<Any?>): List<AppItem> {
        val seen = HashSet<Int>()
        val result = ArrayList<AppItem>(items.size)
        for (item in items) {
            if (item is IconRequest && seen.add(item.uniqueId)) {
                result.add(item)
            }
        }
        return result
    }
}
