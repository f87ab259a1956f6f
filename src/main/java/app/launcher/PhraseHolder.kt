package app.launcher

import android.content.Context

/**
 * The purchase screen's quotations card: the quotes ([items]) that the card shows one after another, and
 * the context whose (English) resources give each quote's text, to tell whether the shown text is a
 * translation. Open: the list's view holders get it as one of their items (ListItemViewHolder rotates the quotes).
 */
open class PhraseHolder(val context: Context, val items: List<Phrase>) : PurchaseListRow {
    override fun sortSection(): Section = Section.QUOTES

    override fun sortId(): Int = 0

    override fun getLayoutRes(): Int = dralalio.launcher.R.layout.purchase_tile_quotes

    override fun matchesItem(item: Any?): Boolean = item is PhraseHolder && item.items == items

    override fun matchesSort(item: Any?): Boolean = PurchaseRows.sameRow(this, item)

    override fun compareTo(other: Any?): Int = PurchaseRows.compare(this, other)

    val phrases: List<Phrase>
        get() = items
}
