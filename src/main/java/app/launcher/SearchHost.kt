package app.launcher

/**
 * The query a search screen row is shown for ([query], as typed, trimmed): the "Search more apps" row's, and
 * the query Sesame's quick search is asked for (QuickSearchContinuation), with Sesame's search ([searchApi],
 * asked only while the integration is on) and the integration that maps its shortcuts to items ([mapper]).
 */
class SearchHost(@JvmField val query: String) {
    val mapper: ItemMapper by lazy {
        KoinContainer.get().rootScope.get(null, ClassKeys.of(ItemMapper::class.java), null) as ItemMapper
    }
    val searchApi: SesameSearchBridge by lazy { SesameSearchBridge(mapper.context, mapper) }
}
