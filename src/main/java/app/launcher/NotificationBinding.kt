package app.launcher

import android.view.View
import android.widget.TextView

/**
 * The list row of one notification in an item's popup (what BindingLoader loads and the popup's list
 * shows): the notification [entry], its text ([label], whose uniqueId is its quick-reply target), the
 * row's place in the list ([params]) and whether it shows expanded.
 */
class NotificationBinding(
    @JvmField val entry: NotificationSource,
    @JvmField val label: NotificationContent,
    @JvmField val params: ItemParams,
    @JvmField val expanded: Boolean,
) : AlarmIcon(VIEW_TYPE, entry.key.hashCode().toLong()), Comparable<AlarmIcon> {

    companion object {
        /** The popup's notification tile (ActionTileViewHolder, popup_tile_notification), as ExpandableRow's. */
        const val VIEW_TYPE = 44
    }

    /** What the row allows: [visible] says the notification can be cleared (swiped away, clear-all). */
    class Detail(@JvmField val visible: Boolean)

    @JvmField
    val detail = Detail(entry.statusBarNotification.isClearable)

    override fun isAttached(holder: TileViewHolder) {
        val view = holder.itemView
        val title = label.title ?: label.appName
        if (holder is SecondaryTextTileViewHolder) {
            holder.headlineText.text = title
            holder.contentText.text = label.text
            return
        }
        if (view is TextView) {
            view.text = if (label.text != null) "$title: ${label.text}" else title
            return
        }
        view.findViewById<View>(android.R.id.title).let { if (it is TextView) it.text = title }
        view.findViewById<View>(android.R.id.summary).let { if (it is TextView) it.text = label.text }
    }

    /** Popup rows are in the popup's order (comparePopupRows). */
    override fun compareTo(other: AlarmIcon) = comparePopupRows(this, other)
}
