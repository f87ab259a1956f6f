package app.launcher

import android.graphics.drawable.Drawable
import android.view.View
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

/**
 * An app's row on the icon pack overview (an app the pack in use has no icon for): its label and icon; tapped, the
 * app's icon choice opens (the installed packs' icons for it, ServiceLocator.showIconPackChooser) over the home list.
 * [autoCorrected]: the icon assistant gave it its icon; [section] is its sort key in the list, or the "Hidden apps"
 * badge of a hidden app's row; [drawable] keeps the icon once it is loaded; [tileActions] is the theme the row
 * is drawn in.
 */
class AppIconItem(
        @JvmField val item: IconRequest,
        @JvmField val autoCorrected: Boolean,
        @JvmField val section: Any?,
        id: Long,
        @JvmField val drawable: AtomicReference<Drawable?>,
        @JvmField val navigator: ServiceLocator,
        @JvmField val tileActions: TileActions
) : AlarmIcon(0, id) {

    override fun getKey(): ComparableKey2? = section as? ComparableKey2

    override fun isAttached(holder: TileViewHolder) {
        if (holder !is IconTileViewHolder) return
        holder.headerView.text = item.label
        val cached = drawable.get()
        if (cached != null) {
            holder.setImageDrawable(cached, false)
            return
        }
        holder.setImageDrawable(null, false)
        holder.loadJob = holder.scope.launch {
            // the app's icon as the pack in use draws it (its back, mask and scale), else the app's own
            val icon = loadShortcutIcon(this@AppIconItem, false, holder.itemView.context)
            drawable.set(icon)
            holder.setImageDrawable(icon, true)
        }
    }

    override fun onItemAction(container: ItemHolderParams?, holder: TileViewHolder?, view: View?) {
        val host = KoinContainer.get().koin.get<SyncScope>()
        navigator.dialogManager.dialogScope().launch {
            navigator.showIconPackChooser(item, host)
        }
    }
}
