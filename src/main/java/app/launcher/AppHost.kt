package app.launcher

import android.app.Notification
import android.view.View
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

    /**
     * The page's last row, its "Close and schedule" button: the listed notifications wait for the next summary
     * (SettingsTask kind 19 hands them to the batch controller), and the page closes.
     */
    @JvmField
    val closeAction = NotificationCloseAction(host as ActivityHost, SettingsTask(loader, 19, KoinContainer.get().koin.get<DatabaseHolder>()))

    /** The rows on screen. */
    @JvmField
    val store = BatchedListAdapter()

    /** The view whose changes are animated when the list changes. */
    val transition: ViewGroup
        get() = itemStore

    /**
     * The home list the page's rows are rendered in (LambdaAdapter kind 11 puts a row's new state there): the
     * activity's list where it has made one; a screen of its own (BatchedNotificationsActivity) has none.
     */
    @JvmField
    val listHolder: SyncScope? = (host as ActivityHost).getAppRegistryIfMade()

    /** The view whose changes are animated as a row opens or closes (LambdaAdapter kind 11). */
    @JvmField
    val transitionState: ViewGroup = itemStore

    /** The page's presenter, its loader, which keeps the row that is open ([ItemListLoader.pendingRequest]). */
    @JvmField
    val basePresenter: BasePresenter = loader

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
            // the page's closing closes the screen (the loader's job) and lets the batch controller go
            loader.detach()
        }
        cancel()
        super.onDismissed()
    }

    /** The page's rows: a notification's title over its text, then the close button ([closeAction], a tile). */
    inner class BatchedListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TileContext {
        private var rows: List<NotificationSource> = emptyList()

        inner class Row(val text: TextView) : RecyclerView.ViewHolder(text)

        fun submit(items: List<NotificationSource>) {
            rows = items
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = rows.size + 1

        override fun getItemViewType(position: Int): Int = if (position < rows.size) 0 else closeAction.type

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == 0) Row(TextView(parent.context)) else TileHolderFactory.create(this, parent as RecyclerView, viewType, null)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder !is Row) {
                closeAction.updateVisibility(holder as TileViewHolder)
                return
            }
            val extras = rows[position].extras
            val title = extras?.getCharSequence(Notification.EXTRA_TITLE)
            val text = extras?.getCharSequence(Notification.EXTRA_TEXT)
            holder.text.text = listOfNotNull(title, text).joinToString("\n")
        }

        override fun attachClickListener(holder: TileViewHolder, view: View) {
            view.setOnClickListener { onItemClick(holder) }
        }

        /** The button has no long-press action. */
        override fun attachLongClickListener(holder: TileViewHolder, view: View) {
            view.isLongClickable = false
        }

        /** A tap on the button runs its action, then closes the page. */
        override fun onItemClick(holder: TileViewHolder) {
            closeAction.onItemAction(null, holder, holder.itemView)
            dialog.dismiss()
        }

        /** The button shows no icon. */
        override fun loadIcon(holder: TileViewHolder) {
        }
    }
}
