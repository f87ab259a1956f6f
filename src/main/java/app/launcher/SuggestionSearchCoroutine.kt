package app.launcher

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.FlowCollector
import ninja.sesame.lib.bridge.v1.SearchResults
import ninja.sesame.lib.bridge.v1.SesameFrontend

/**
 * Emits an empty list, then the Sesame suggestions found for [query].
 * When the integration is disabled the search is never started and no suggestions are found.
 */
suspend fun FlowCollector<List<SearchHintItem>>.suggestionSearch(query: String, source: SuggestionSource) {
    emit(emptyList())
    if (query.isBlank()) return

    val results = suspendCoroutine<SearchResults?> { co ->
        val cb = SearchCallback(co)
        if (!source.integration.isEnabled) {
            co.resume(null)
            return@suspendCoroutine
        }
        SesameFrontend.search(query, 0, 8, true, cb, 4)
    }
    val suggestions = results?.suggestions?.mapNotNull l@{ sc ->
        if (!source.isIntegrationReady && sc.type == "suggestion") return@l null
        val ses = source.integration.resolveShortcut(sc) ?: return@l null
        SearchHintItem(
            over = source.context,
            action = ses,
            priority = ShortcutPriority.SE_HI_NONE
        )
    } ?: emptyList();

    emit(suggestions)
}
