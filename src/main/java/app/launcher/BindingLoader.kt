package app.launcher

/**
 * Loads the notification rows an item's popup shows for an item ([item]: the item the popup opened for
 * or one of its related items), placed in the list as [params] says. HomeHolder holds the one its
 * popups use (ItemListPresenter gets it as an argument too).
 */
fun interface BindingLoader {
    fun loadBindings(item: IconRequest, params: ItemParams): List<ExpandableRow>
}
