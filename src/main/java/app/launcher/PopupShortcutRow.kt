package app.launcher

/**
 * One of an app's shortcuts in the app's popup (ItemListPresenter.buildItemViews, which PageListCoroutine shows):
 * a popup tile (view type 47) with the shortcut's label and icon, after the popup's other rows, in the order
 * of the shortcuts ([index]). A tap starts the shortcut (ImageItem.onItemAction).
 */
class PopupShortcutRow(shortcut: IconRequest, @JvmField val index: Int) :
    ImageItem(47, shortcut, defaultId(shortcut), shortcut.options), Comparable<AlarmIcon> {
    override fun compareTo(other: AlarmIcon): Int =
        if (other is PopupShortcutRow) index.compareTo(other.index) else comparePopupRows(this, other)
}
