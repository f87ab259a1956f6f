package app.launcher

// Loads the items from the dispatcher, stores them and passes the rebuilt list to the renderer.
class PageListCoroutine(private val state: ItemListPresenter) {
    suspend fun run() {
        val flag = state.popupHost
        val dispatcher = flag.dispatcher as ItemRepositoryImpl
        val host = state.source
        val collected = dispatcher.collectShortcutActions(host)
        state.items = collected
        val src = state.buildItemViews()
        SearchSectionAdapter.updateItems(state.renderer, null, null, src, null, 10)
    }
}
