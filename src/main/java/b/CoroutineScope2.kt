/*
 * Provides a toolbar search page that shows either suggestions or live search results, depending
 * on whether the typed query is empty. Text arrives through onValue, which stores the query, swaps
 * the action icon and requests a suggestion refresh. loadScreenContent then builds the item list
 * from the current query. With an empty query it lists history queries and suggestion groups;
 * otherwise buildItems runs a SuggestionSearch off the calling thread, seeded with the previous
 * result. Result rows are built once per entry id and reused from a bounded cache, and every list
 * starts with a padding item.
 */
package b

import android.graphics.drawable.Drawable
import app.launcher.*
import android.util.LruCache
import app.launcher.*
import dralalio.launcher.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.ArrayList
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class CoroutineScope2(appProvider: AppProvider, iconRequest: IconRequest, pageContext: PageContext, homeRepository: HomeRepository, appConfig: AppConfig, alarmDataHolder: AlarmDataHolder, rowSource: RowSource, searchConnector: SearchConnector, searchCallbacks: SearchCallbacks, dialogHost: DialogHost) : BaseSettingsFragment(pageContext, FolderDestination.CUSTOM_ICON), ToolbarTextListener {
    override val isExpandable: Boolean
        get() = false
    override fun isCollapsible(): Boolean
        = false

    /**
     * Height is the toolbar's top inset plus the toolbar padding dimension; updatePadding rebuilds
     * it, since it is not recomputed anywhere else.
     */
    private var paddingItem = PaddingItem((layout as ToolbarLayout).topInset + ViewUtils.dimenPx((layout as ToolbarLayout).context, R.dimen.toolbar_padding_size))
    var searchText: CharSequence? = null

    /**
     * True after the last empty-query load found no suggestion group titled like searchText, so
     * the fallback row was shown in its place.
     */
    var lastMatchEmpty = false

    // Set once the page is enabled; appends the fallback item to the results
    private var showVoiceAction = false

    private val ownerKey = appProvider.ownerKey()
    private val frame = appProvider
    private val searchKey = iconRequest
    private val host = homeRepository
    private val iconLoader = alarmDataHolder
    private val rowSource = rowSource
    private val connector = searchConnector
    private val callbacks = searchCallbacks
    private val tracker = dialogHost
    var keepQuery = false

    private var query = ""
    private val iconSize = (appConfig as AppConfigImpl).iconSize()
    var suggestions = Suggestions(SuggestionData.EMPTY)
    /**
     * Built from search history on the first empty-query load and reused afterwards; this class
     * never clears it, so later history changes are not reflected.
     */
    private var suggestionItems: List<SuggestionItem>? = null
    /**
     * Kept so the next search can build on it, and so delayWhileTyping can compare against the
     * query it was computed for.
     */
    var lastResult: SearchResult? = null

    /**
     * Lazy, so one fallback instance is created on first need and the same object is appended to
     * every list.
     */
    private val fallbackRow = lazy { EmptyResultItem() }
    /**
     * Keyed by entry id and holding at most 100 rows; a cached row keeps the drawable and owner it
     * was first created with.
     */
    private val rowCache = LruCache<Any, ResultRow>(100)
    private val expandedState = (host as ActivityLauncher).expandedState
    private val theme = (appConfig as AppConfigImpl).theme()
    private val keyboardState = KeyboardState.from(iconRequest)

    override var icon: ActionIcon? = makeIcon()
    /**
     * Search icon for an empty query, keyboard icon otherwise; callers reassign icon after every
     * change of query so the two stay in step.
     */
    private fun makeIcon(): ActionIcon {
        return if (query.isEmpty()) {
            ActionIcon(R.drawable.ic_ip_act_search, null, false)
        } else {
            ActionIcon(R.drawable.ic_ip_act_keyboard, null, false)
        }
    }

    override fun onActivated() {
        super.onActivated()

        expandedState.update(true)
    }

    override fun onEnabled() {
        super.onEnabled()
        showVoiceAction = true
        pageScope().launch { updateSuggestions() }
    }

    override fun onOverlayReset() {
        super.onOverlayReset()
        expandedState.update(false)
        query = ""
        icon = makeIcon()
    }

    override fun onButtonClicked(button: FloatingActionButton) {
        getScrollController().sendEvent(EasterEggId.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT)
    }

    /**
     * The first press clears a non-empty query (unless keepQuery is set), refreshes the toolbar
     * and consumes the event. Only with an empty or kept query does it defer to the parent,
     * navigating to the back target when the parent reports that it handled the press.
     */
    override fun handleBack(): Boolean {
        return if (!keepQuery && query.isNotEmpty()) {
            query = ""
            icon = makeIcon()
            ToolbarUpdates.refresh(this)
            true
        } else if (super.handleBack()) {
            navigator().navigate(searchKey, pageInfo().backTarget())
            true
        } else false
    }

    override fun onValue(value: String) {
        query = value
        icon = makeIcon()
        updateSuggestions()
    }

    /**
     * Non-empty-query path: padding, one row per search entry, then the fallback item once the
     * page is enabled; the list is presized for those two extra items.
     */
    suspend fun buildItems(drawable: Drawable): ScreenContent {
        // Wait briefly while the query changes by a single character
        delayWhileTyping(query, lastResult?.query ?: "")

        val search = SuggestionSearch(suggestions, query, lastResult, connector.config)
        // Matching runs on the default dispatcher so it does not block the caller's thread;
        // lastResult is written back after it returns.
        val result = withContext(Dispatchers.Default) { search.run() }
        lastResult = result
        val rows = result.entries.map { createRow(it, ownerKey, drawable) }

        return ScreenContent(
            ArrayList<ToolbarItem>(rows.size + 2).apply {
                // Padding
                add((paddingItem))
                addAll(rows)
                if (showVoiceAction) {
                    add(fallbackRow.value)
                }
            },
            toolbarOptions
        )
    }

    override suspend fun loadScreenContent(): ScreenContent {
        // Loaded with wait = true before either branch, so suggestion rows and result rows receive
        // the same drawable.
        val drawable = (iconLoader as AlarmDataHolderImpl).loadIcon(searchKey, wait = true)

        // If the query is empty, show the suggestions
        if (query.isEmpty()) {
            return ScreenContent(
                arrayListOf<ToolbarItem>().apply {
                    // Padding
                    add((paddingItem))

                    // Suggestions
                    val items = suggestionItems ?: frame.searchHistory().queries.let { queries ->
                        val group = SuggestionGroup(queries.size)
                        // Each item gets its index and a group object shared by all items and
                        // sized to the query count.
                        queries.mapIndexed { i, text -> SuggestionItem(this@CoroutineScope2, text, group, i, rowSource.style) }
                    }.also { suggestionItems = it }

                    // Several suggestions: list them all and expand the selected one
                    if (items.size > 1) {
                        // For example, history ["cat","dog"] with searchText "dog" yields cat,
                        // dog, then the rows of the group titled "dog", or the fallback when no
                        // group has that title.
                        for (item in items) {
                            add(item)
                            val sequence = item.text
                            if (searchText == sequence) {
                                val rows = suggestions.groups.find { it.title == sequence }
                                if (rows != null) {
                                    lastMatchEmpty = false
                                    rows.entries.forEach {
                                        add(createRow(it, ownerKey, drawable))
                                    }
                                } else {
                                    lastMatchEmpty = true
                                    add(fallbackRow.value)
                                }
                            }
                        }
                    } else {
                        // With zero or one history item, only the first suggestion group is
                        // expanded; the fallback appears only when there is no group and the page
                        // is enabled.
                        val row = suggestions.groups.firstOrNull()
                        if (row != null) {
                            row.entries.forEach {
                                add(createRow(it, ownerKey, drawable))
                            }
                        } else if (showVoiceAction) {
                            // Nothing to show, so add the fallback item
                            add(fallbackRow.value)
                        }
                    }
                },
                toolbarOptions
            )
        } else {
            return buildItems(drawable)
        }
    }

    override fun updatePadding() {
        paddingItem = PaddingItem((layout as ToolbarLayout).topInset + ViewUtils.dimenPx((layout as ToolbarLayout).context, R.dimen.toolbar_padding_size))
        super.updatePadding()
    }

    /**
     * Returns the cached row for the entry's id when present; otherwise it creates one whose
     * callback re-runs updateSuggestions, and caches it.
     */
    private fun createRow(entry: SearchEntry, owner: ProfileKey, drawable: Drawable): ResultRow {
        return rowCache[entry.id] ?: ResultRow(interactions, entry, theme, owner, drawable, iconSize, { updateSuggestions() }, keyboardState)
            .also { rowCache.put(entry.id, it) }
    }

    override fun createState(): ToolbarInput {
        return ToolbarInput(query, allowEditing = true)
    }

    /**
     * Equality is the parent's equality plus the owner key and icon request; query and results are
     * ignored, so pages with different text compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoroutineScope2) return false
        if (!super.equals(other)) return false

        if (ownerKey != other.ownerKey) return false
        if (searchKey != other.searchKey) return false

        return true
    }

    /**
     * Combines the same fields as equals, so pages that compare equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + ownerKey.hashCode()
        result = 31 * result + searchKey.hashCode()
        return result
    }

    companion object {
        // Delays loading when a character was just removed, or added at some longer lengths
        suspend fun delayWhileTyping(query: String, previousQuery: String) {
            val length = query.length
            val previousLength = previousQuery.length
            // Delays only for a one-character change that is either a deletion, or growth to a
            // length above 3 that is a power of two. For example, "abc" to "ab" waits 500 ms.
            // Length 3 to 4 also waits, since 4 and 3 is 0. Length 4 to 5 does not, since 5 and 4
            // is 4.
            if (abs(length - previousLength) == 1 && (length == previousLength - 1 || (length > 3 && (length and (length - 1)) == 0))) {
                delay(500)
            }
        }
    }
}
