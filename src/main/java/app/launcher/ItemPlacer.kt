package app.launcher

/** Puts an item at a place of the home screen ([persist]: stores the new place too). */
interface ItemPlacer {
    fun place(item: IconRequest, slot: Int, persist: Boolean)
}
