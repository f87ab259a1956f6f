/*
 * Builds frequently searched shortcut suggestions from usage history, drops any shortcut already
 * in the saved feed, and emits the result once to the collector as a single list.
 */
package app.launcher

import kotlinx.coroutines.flow.FlowCollector

class SearchSuggestionsLoader(
    private val presenter: MatcherHost
) {

    suspend operator fun invoke(collector: FlowCollector<List<ShortcutResult>>) {
        val pinned = presenter.host.savedFeed.items()
        val history = UsageHistory(
            presenter.database,
            presenter.cache
        )

        // A shortcut is dropped when the pinned collection contains it, so the matching follows
        // that collection's equality check.
        collector.emit(
            history.results
                .filter { it !in pinned }
                .map { shortcut ->
                    ShortcutResult(
                        presenter.results,
                        shortcut,
                        SearchHint.SE_HI_FREQUENTLY_SEARCHED
                    )
                }
        )
    }
}
