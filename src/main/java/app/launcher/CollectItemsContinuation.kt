package app.launcher

suspend fun collectItems(store: ItemStore, emitter: ItemEmitter) {
    val collected: MutableList<Any?> = mutableListOf()
    // Forwards every item to the emitter while keeping a copy for the store
    store.resolver().collect(CollectingForwarder(emitter, collected))
    store.items = collected
}
