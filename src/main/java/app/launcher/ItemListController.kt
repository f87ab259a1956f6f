package app.launcher

import androidx.recyclerview.widget.RecyclerView

/**
 * What a tap on a header tab of an item's notification popup works through (refreshCoroutine): the popup's
 * presenter, as the popup hands it out ([NotificationPopup.controller]). The tabs are the item the popup opened
 * for and its related items (its copies in the user's other profiles); the list shows the notifications of the
 * one picked ([currentItem]).
 */
class ItemListController(@JvmField val presenter: ItemListPresenter) {

    /** Whether the popup still shows: its presenter has not been dismissed. */
    val alive: Boolean get() = !presenter.isDismissed

    /** The presenter's following of the feed, which a tap on a closed popup's tab drops ([ItemListPresenter.detach]). */
    val workContext: ItemListPresenter get() = presenter

    /** The item whose notifications the list shows: the popup's item or one of its related items. */
    var currentItem: IconRequest
        get() = presenter.selectedItem
        set(value) {
            presenter.selectedItem = value
        }

    /** The item the popup opened for, which a second tap on the shown tab goes back to. */
    val cache2: IconRequest get() = presenter.source

    /** Loads the notifications of [currentItem] into [view] anew; [showLoading]: the list's tabs are built again with them. */
    suspend fun fetchItems(view: RecyclerView, showLoading: Boolean) = presenter.reload(view, showLoading)
}
