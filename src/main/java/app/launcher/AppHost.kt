package app.launcher

import android.app.Notification
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * The batched-notifications page (ItemListLoader.createPage): a list dialog of the notifications the batch
 * holds ([ItemListLoader.items]), one row each with its title and text. While it is open it is the
 * loader's [ItemListLoader.pendingResult] (a reload pushes the new list here) and its
 * [ItemListLoader.observer] (the batch controller reloads the list when an entry is batched or restored).
 */
class AppHost(host: PageHost, @JvmField val loader: ItemListLoader, services: ServiceLocator2) :
    BaseListDialog(host, loader, services.payload, R.string.batched_notifications_title),
    CoroutineScope by MainScope(), JobHandle {

    /** The rows on screen. */
    @JvmField
    val store = BatchedListAdapter()

    /** The view whose changes are animated when the list changes. */
    val transition: ViewGroup
        get() = itemStore

    init {
        itemStore.adapter = store
        store.submit(buildItems())
        loader.pendingResult = this
        loader.observer = BatchedNotificationsModel(this, loader)
    }

    /** The rows of the loader's current list. */
    fun buildItems(): List<NotificationSource> = loader.items.filterIsInstance<NotificationSource>()

    /** A load has finished: show its list. */
    override fun completeJob() {
        store.submit(buildItems())
    }

    override fun onDismissed() {
        if (loader.pendingResult === this) {
            loader.pendingResult = null
            loader.observer = null
        }
        cancel()
        super.onDismissed()
    }

    /** The page's rows: a notification's title over its text. */
    class BatchedListAdapter : RecyclerView.Adapter<BatchedListAdapter.Row>() {
        private var rows: List<NotificationSource> = emptyList()

        class Row(val text: TextView) : RecyclerView.ViewHolder(text)

        fun submit(items: List<NotificationSource>) {
            rows = items
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row = Row(TextView(parent.context))

        override fun onBindViewHolder(holder: Row, position: Int) {
            val extras = rows[position].extras
            val title = extras?.getCharSequence(Notification.EXTRA_TITLE)
            val text = extras?.getCharSequence(Notification.EXTRA_TEXT)
            holder.text.text = listOfNotNull(title, text).joinToString("\n")
        }
    }
}
