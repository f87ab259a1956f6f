package b

import app.launcher.PrefsHolder
import app.launcher.StringListener
import java.text.Normalizer
import java.util.Locale

// The icon search page's (CoroutineScope2) names for classes the launcher has under other names
/** The page's action icon: a floating-button icon holder. */
typealias ActionIcon = PrefsHolder
/** Told the toolbar field's text as it changes. */
typealias ToolbarTextListener = StringListener
/** The key the rows of one icon store are owned by (AppProvider.ownerKey). */
typealias ProfileKey = String
/** A row of the page: any of the home list's item kinds (padding, a suggestion, a result). */
typealias ToolbarItem = Any

/** One icon the page can find: its key in the store ([id]), its shown [label] and its art ([iconRes]). */
class SearchEntry(@JvmField val id: String, @JvmField val label: String, @JvmField val iconRes: Int)

/** A group of the store's icons under a [title] (an icon pack category). */
class SearchSection(@JvmField val title: CharSequence, @JvmField val entries: List<SearchEntry>)

/** The store's icons as the page searches them: its groups, in order. */
class SuggestionData(@JvmField val sections: List<SearchSection>) {
    companion object {
        @JvmField
        val EMPTY = SuggestionData(emptyList())
    }
}

/** What the page offers and searches: the groups of [data]. */
class Suggestions(@JvmField val data: SuggestionData) {
    val groups: List<SearchSection>
        get() = data.sections
}

/** The icons found for [query], in the store's order. */
class SearchResult(@JvmField val query: String, @JvmField val entries: List<SearchEntry>)

/** How the page compares typed text with icon labels: case-insensitive, accents ignored when asked. */
class SearchConfig(@JvmField val ignoreAccents: Boolean = true) {
    fun normalize(text: CharSequence): String {
        val lower = text.toString().lowercase(Locale.getDefault()).trim()
        return if (ignoreAccents) {
            Normalizer.normalize(lower, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")
        } else lower
    }
}

/** Where the page's search settings come from. */
class SearchConnector(@JvmField val config: SearchConfig = SearchConfig())

/** The page's callbacks as the bindings hand them out; the page keeps them. */
interface SearchCallbacks

/**
 * One search of the store's icons for [query]: the icons whose label contains the typed text. When the
 * previous search ([last]) was for a prefix of this query, only its results are searched again.
 */
class SuggestionSearch(
    private val suggestions: Suggestions,
    private val query: String,
    private val last: SearchResult?,
    private val config: SearchConfig,
) {
    fun run(): SearchResult {
        val needle = config.normalize(query)
        val pool: List<SearchEntry> = if (last != null && last.query.isNotEmpty() && query.startsWith(last.query)) {
            last.entries
        } else {
            suggestions.groups.flatMap { it.entries }.distinctBy { it.id }
        }
        val found = if (needle.isEmpty()) pool else pool.filter { config.normalize(it.label).contains(needle) }
        return SearchResult(query, found)
    }
}

/** The place of a suggestion among [size] suggestions shown together. */
class SuggestionGroup(@JvmField val size: Int) {
    fun isFirst(index: Int): Boolean = index == 0
    fun isLast(index: Int): Boolean = index == size - 1
}

/** The look the page's rows take ([style]: the row layout's style resource, 0 for the default). */
class RowSource(@JvmField val style: Int = 0)

/** Whether the soft keyboard shows on the page; it shows as the page opens and hides once a row is picked. */
class KeyboardState(@JvmField var visible: Boolean) {
    fun hide() {
        visible = false
    }

    companion object {
        /** The keyboard state of a search for [request]'s icon: shown at first. */
        @JvmStatic
        fun from(request: Any?): KeyboardState = KeyboardState(true)
    }
}
