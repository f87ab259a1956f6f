package app.launcher

// Searches the bridge for shortcuts and emits them as results; contact
// shortcuts are skipped unless the searcher allows them.
suspend fun searchShortcutsContinuation(
    result: ResultSink,
    searcher: SearchContext,
    type: String
) {
    val bridge = searcher.bridge
    val sources = bridge.search(type)
    val searchResults: Any = sources?.shortcutResults
        ?.mapNotNull { shortcut ->
            val item = if (!searcher.allowsContacts && ContextBuilders.matchesType(shortcut.type, "contact")) {
                null
            } else {
                val mapper = searcher.mapper as ShortcutMapper
                mapper.resolveShortcut(shortcut)
            }
            item?.let {
                ShortcutResult(
                    appContext = searcher.appContext,
                    item = it,
                    pos = ShortcutPriority.SE_HI_NONE
                )
            }
        }
        ?: ShortcutDefaults.EMPTY

    result.emit(searchResults)
}
