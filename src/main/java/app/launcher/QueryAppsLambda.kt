/*
 * Turns a search query into one emitted list of rows: apps matched from appsSource and led by
 * header rows, or an empty list when nothing matches.
 */
package app.launcher

import kotlinx.coroutines.flow.FlowCollector

class QueryAppsLambda(private val `this$0`: AppsLoader, private val `$q`: String) :
    suspend (FlowCollector<List<AppsLoader.Item>>) -> Unit {
    override suspend fun invoke(`$this$flow`: FlowCollector<List<AppsLoader.Item>>) {
        val q = `$q`.trim().lowercase()
        // Example: " .Ma " becomes ".ma", which is dot-prefixed and has no inner whitespace, so
        // apps whose keyPrefix starts with ".ma" match; "abc" matches nothing.
        val isSpecial = q.startsWith(".")
        // "." alone lists every app; a dot prefix without whitespace filters by key prefix
        val matched: List<AppSource.App> =
            if (!isSpecial) listOf<AppSource.App>() else if (q == ".") `this$0`.appsSource.items.value
            else if (q.indexOfFirst { Character.isWhitespace(it) } == -1) `this$0`.appsSource.items.value
                .filter { app -> app.keyPrefix.startsWith(q) } else listOf<AppSource.App>()
        if (matched.isNotEmpty()) {
            `$this$flow`.emit(
                buildList<AppsLoader.Item> {
                    add(`this$0`.header.value)
                    // extraHeader appears only for non-premium flags, and the cast throws if
                    // featureFlags is not a DefaultFeatureFlags.
                    if (!(`this$0`.featureFlags as DefaultFeatureFlags).isPremium()) {
                        add(`this$0`.extraHeader.value)
                    }
                    for (app in matched) {
                        add(AppsLoader.AppRow(app, `this$0`.context, `this$0`.config) { app.using(`this$0`.config) })
                    }
                }
            )
        } else `$this$flow`.emit(listOf())
    }
}
