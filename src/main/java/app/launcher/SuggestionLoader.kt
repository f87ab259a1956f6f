/*
 * Builds one search-result flow per query by combining many per-source flows into an ItemList for
 * each emission. fetchSuggestions keeps the previous query, the current query and a growth length
 * between calls, so its results depend on the order of calls. An empty query resolves recent,
 * favorite and history results, plus search and suggestion results unless the network state is
 * enabled. A non-empty query may pause first and then queries twelve sources. Preference changes
 * are passed on to the registered listeners.
 */
package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

class SuggestionLoader(
    val searchComponents: SearchComponents,
    val host: PricingConstants,
    val networkState: ThreadService,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    @JvmField var debouncer = HeaderItem2(
        (host as PricingConstantsImpl).let {
            it.toolbarTop +
                    UiUtils.dimenOffset(
                        it.context,
                        R.dimen.toolbar_padding_size
                    )
        }
    )

    /**
     * Set to the trimmed length whenever a query grows and to 0 when the query is empty, so after
     * lengths 10, 6 and 7 it holds 7, not 10.
     */
    var maxQueryLength = 0
    var _lastQuery = ""
    var _previousQuery = ""

    override fun onSharedPreferenceChanged(
        preferences: SharedPreferences,
        key: String?
    ) {
        // Providers whose lookup returns null are skipped.
        searchComponents.listeners.forEach { provider ->
            provider.lookupListener()?.onSharedPreferenceChanged(preferences, key)
        }
    }

    suspend fun fetchSuggestions(query: String): Flow<ItemList> {
        _previousQuery = _lastQuery
        _lastQuery = query
        val rawQuery = query.trim()
        val rawLastQuery = _previousQuery.trim()

        if (rawQuery.isEmpty()) {
            maxQueryLength = 0
            // When this is enabled, the search and suggestion flows are still resolved but are
            // replaced by empty flows.
            val showSuggestions = (networkState as ThreadServiceImpl).isEnabled()
            val resolvers = with(searchComponents) {
                val searchResults = searchSource.resolve(rawQuery, rawLastQuery)
                val suggestionResults = suggestionSource.resolve(rawQuery, rawLastQuery)
                arrayOf(
                    if (showSuggestions) flowOf(emptyList()) else searchResults,
                    if (showSuggestions) flowOf(emptyList()) else suggestionResults,
                    recentSource.resolve(rawQuery, rawLastQuery),
                    favoriteSource.resolve(rawQuery, rawLastQuery),
                    historySource.resolve(rawQuery, rawLastQuery)
                )
            }
            // combine emits only after every source has emitted once, and it concatenates the
            // results in array order.
            return combine(*resolvers) { results ->
                ItemList().apply { results.forEach { addAll(it) } }
            }.flowOn(Dispatchers.IO)
        }

        if (rawQuery.length > rawLastQuery.length) {
            maxQueryLength = rawQuery.length
        }

        // Single-character edits wait 500 ms: a deletion more than 3 characters below the longest
        // query, or an addition reaching a power-of-two length above 3

        if (kotlin.math.abs(rawQuery.length - rawLastQuery.length) == 1) {
            // One character removed
            if (rawQuery.length == rawLastQuery.length - 1) {
                // With a stored length of 10, deleting from 7 to 6 gives a gap of 4 and waits,
                // while deleting from 10 to 9 does not wait.
                if (kotlin.math.abs(rawQuery.length - maxQueryLength) > 3) {
                    delay(500)
                }
            } else if (rawQuery.length > 3 && (rawQuery.length and rawQuery.length - 1) == 0) {
                // Lengths 4, 8 and 16 pass the power-of-two test (4 and 3 is 0), while 5 does not
                // (5 and 4 is 4).
                delay(500)
            }
        }

        return with(searchComponents) {
            webSearchSource.isActive =
                true
            urlSource.suppressed =
                !domainSource.isAllowed(rawQuery)
            // The calculator gets the untrimmed current query after normalizing, so a qualifying
            // trailing character survives the trimming.
            val cleanQ = normalizeQuery(_lastQuery)

            val resolvers = arrayOf(
                appSource.resolve(rawQuery, rawLastQuery),
                shortcutSource.resolve(rawQuery, rawLastQuery),
                settingSource.resolve(rawQuery, rawLastQuery),
                contactSource.resolve(rawQuery, rawLastQuery),
                webSearchSource.resolve(rawQuery, rawLastQuery),
                fileSource.resolve(rawQuery, rawLastQuery),
                commandSource.resolve(rawQuery, rawLastQuery),
                calculatorSource.resolve(cleanQ, normalizeQuery(rawLastQuery)),
                urlSource.resolve(rawQuery, rawLastQuery),
                domainSource.resolve(rawQuery, rawLastQuery),
                actionSource.resolve(rawQuery, rawLastQuery),
                fallbackSource.resolve(rawQuery, rawLastQuery)
            )
            combine(*resolvers) { results ->
                ItemList().apply { results.forEach { addAll(it) } }
            }.flowOn(Dispatchers.IO)
        }
    }

    companion object {
        fun normalizeQuery(query: String): String {
            val lastChar = query.lastOrNull()
            val trimmedQuery = query.trim()

            // The result is the trimmed query followed by the original last character when that
            // character passes isSafeChar, and otherwise just the trimmed query.
            return lastChar?.takeIf { it.isSafeChar() }?.let { char ->
                "$trimmedQuery$char"
            } ?: trimmedQuery
        }


        fun activateHotkeyItem(items: ItemList) {
            // Only the first shortcut result is checked, and only when its category is SE_HI_NONE.
            // The hint is rebuilt after the category changes, so it reflects the new category.
            val shortcut = items.firstOrNull { it is ShortcutResult } as ShortcutResult?
            if (shortcut != null && shortcut.category == ShortcutPriority.SE_HI_NONE) {
                shortcut.category = ShortcutPriority.SE_HI_OPEN_HOTKEY
                shortcut.hint = shortcut.buildHint()
            }
        }
    }
}
