/*
 * Backs the custom icon dialog list: loadItems runs the supplied loader, replaces the items and
 * notifies the view, and each row binds one DrawableHolder's drawable into an inflated
 * IconViewHolder.
 */
package app.launcher

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class IconDialogAdapter(
    private val loader: suspend CoroutineScope.() -> List<DrawableHolder>
) : AdapterDelegate() {

    private val items = ArrayList<Any?>()

    override fun onCreateViewHolder(view: RecyclerView, viewType: Int): RecyclerView.ViewHolder =
        IconViewHolder(
            LayoutInflater
                .from(view.context)
                .inflate(R.layout.custom_icon_dialog_item, view, false)
        )

    override fun getItemCount(): Int = items.size

    suspend fun loadItems() {
        // True when the list already held items; the new range is then reported as changed rather
        // than inserted.
        val empty = items.isNotEmpty()
        // The list is cleared only after the loader returns, so a throwing loader leaves the old
        // items in place.
        val newItems = coroutineScope { loader() }

        items.clear()
        items.addAll(newItems)

        if (empty) {
            notifyItemRangeChanged(0, newItems.size)
        } else {
            notifyItemRangeInserted(0, newItems.size)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as IconViewHolder
        val item = items[position] as DrawableHolder
        viewHolder.icon.setImageDrawable(item.drawable)
    }
}
