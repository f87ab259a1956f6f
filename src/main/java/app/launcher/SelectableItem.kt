package app.launcher

/**
 * An item of a list that the user can select (and then move): ItemListAdapter only moves and selects
 * items for which [selectable] is true.
 */
interface SelectableItem {
    val selectable: Boolean
}
