/*
 * Emits a single list of at most three icon binders for a query's quick-search shortcuts.
 */
package app.launcher

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<List<IconBinder>>.quickSearch(
    context: SearchHost,
    query: String,
) {
    // A null response or result list emits an empty list; the limit applies before resolving, so
    // unresolved shortcuts can leave fewer than three.
    emit(
        context.searchApi.search(query)?.quickSearchResults?.asSequence()
            ?.take(3)
            ?.mapNotNull { context.mapper.resolveShortcut(it)?.toIconBinder(context) }
            ?.toList()
            ?: emptyList(),
    )
}
