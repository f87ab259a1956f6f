package app.launcher

import android.view.View

/**
 * A row of the purchase screen's feature list (PurchaseProScreen): the list keeps its rows in the order of
 * their [Section], then of their id within it ([PurchaseRows.compare]).
 */
interface PurchaseListRow : ItemModel {
    fun sortSection(): Section

    fun sortId(): Int
}

/** A row that no first-commit holder shows: it fills the view made from its layout itself. */
interface PurchaseBoundRow : PurchaseListRow {
    fun bind(view: View)
}

/** The order and identity of the purchase screen's rows. */
object PurchaseRows {
    @JvmStatic
    fun compare(row: PurchaseListRow, other: Any?): Int {
        other as PurchaseListRow
        val bySection = row.sortSection().ordinal.compareTo(other.sortSection().ordinal)
        return if (bySection != 0) bySection else row.sortId().compareTo(other.sortId())
    }

    @JvmStatic
    fun sameRow(row: PurchaseListRow, other: Any?): Boolean =
        other is PurchaseListRow && other.sortSection() == row.sortSection() && other.sortId() == row.sortId()
}

/** The parts of the purchase screen's feature list, in the order they show. */
enum class Section {
    SPECIAL_OFFER,
    QUOTES,
    BENEFITS,
    REVIEWS,
    FAQ,
    LEARN_MORE,
}
