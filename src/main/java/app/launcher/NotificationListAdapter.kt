package app.launcher

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * What the notification popup (ItemListPresenter, NotificationPopup) asks of its list's adapter,
 * SearchSectionAdapter, beyond what that class holds: its rows are the item's own section row
 * (currentSection), the header tabs of the related items (sections) and the notification rows
 * (pendingSuggestions), kept in its sorted list in the popup's order (comparePopupRows).
 */

/** Sets the section row, the tabs and the notification rows (each kept where not given) and shows them. */
fun SearchSectionAdapter.updateItems(
    view: RecyclerView?,
    section: AlarmIcon? = currentSection,
    sections: List<*> = this.sections,
    items: List<*>? = null,
) {
    if (items != null) pendingItems.clear()
    // The related items' header tabs (ItemHeader) are no rows of the list: its sections are rows only.
    val rows = ArrayList(sections.filterIsInstance<AlarmIcon>())
    SearchSectionAdapter.updateItems(this, view, section, rows, items ?: pendingSuggestions, 0)
}

/** The popup's first content: its section row, tabs and notification rows. */
fun SearchSectionAdapter.setContent(section: AlarmIcon?, headers: List<*>, bindings: List<*>) =
    updateItems(null, section, headers, bindings)

/** Shows [items] again as the list's notification rows (after a change of the notifications they show). */
fun SearchSectionAdapter.submitItems(view: RecyclerView?, items: List<AlarmIcon>) =
    updateItems(view, items = items.filter { it != currentSection && it is ExpandableRow })

/** Whether swiped rows wait for the next load. */
fun SearchSectionAdapter.hasPendingChanges(): Boolean = pendingItems.isNotEmpty()

/** Whether the list has no row of the item's own: only its notification rows keep the popup open. */
fun SearchSectionAdapter.hasResizeItems(): Boolean = currentSection == null

/** Binds every row again. */
suspend fun SearchSectionAdapter.refresh() = withContext(Dispatchers.Main) { notifyItemRangeChanged(0, itemCount) }

/** The rows the list shows now, in their order. */
fun SearchSectionAdapter.rows(): List<AlarmIcon> = List(items.size()) { items.get(it) as AlarmIcon }

/** Whether the sorted list holds a row. */
fun SortedList<*>.isNotEmpty(): Boolean = size() > 0

/** The popup's rows as a whole, replaced at once (the presenter puts the one opened notification in). */
val SearchSectionAdapter.headers: SearchSectionAdapterRows get() = SearchSectionAdapterRows(this)

class SearchSectionAdapterRows(private val adapter: SearchSectionAdapter) {
    @JvmField
    val itemClass: Class<AlarmIcon> = AlarmIcon::class.java
    private var replacing = false

    /** Throws while the rows are being replaced: they may not be replaced from within a replace. */
    fun checkNotMutating() {
        check(!replacing) { "The popup's rows are being replaced" }
    }

    /** Shows [newRows] (AlarmIcons) as the list's rows. */
    fun replaceItems(newRows: Array<Any?>) {
        checkNotMutating()
        replacing = true
        try {
            adapter.items.replaceAll(newRows.filterIsInstance<AlarmIcon>())
        } finally {
            replacing = false
        }
    }
}

/**
 * The order of the popup's rows: the section row put before the notifications (ItemBindingList), the empty row,
 * the notifications (newest first), then the row put after them (ActionListItem, ItemLabelsSection).
 */
fun comparePopupRows(first: AlarmIcon, second: AlarmIcon): Int {
    val byPlace = popupPlace(first).compareTo(popupPlace(second))
    if (byPlace != 0) return byPlace
    if (first is ExpandableRow && second is ExpandableRow) {
        val byEntry = first.host.compareTo(second.host)
        if (byEntry != 0) return byEntry
    }
    return first.itemId.compareTo(second.itemId)
}

private fun popupPlace(row: AlarmIcon): Int = when (row) {
    is ItemBindingList -> 0
    is EmptyStateItem -> 1
    is ExpandableRow -> 2
    is ActionListItem -> 3
    is ItemLabelsSection -> 3
    else -> 4
}
