package app.launcher

import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.notification.NotificationListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The list of an item's notification popup (ItemListPresenter's adapter). Its rows are the item's own
 * section row ([section], where the item has one), then its notification rows ([headers]); [tabs] are the
 * header tabs of the related items that the popup switches between. A tap on a row runs the row's action
 * (with [params]), a long tap its secondary one (with [cache]). A swiped clearable notification is
 * cancelled and its row kept in [pendingItems] until the next load shows the list without it.
 */
class NotificationListAdapter(
    @JvmField val item: IconRequest,
    @JvmField val theme: AdapterTheme,
    @JvmField val cache: CacheService,
    @JvmField val params: ItemHolderParams,
    @JvmField val listener: AdapterListener,
) : RecyclerView.Adapter<TileViewHolder>(), ListAdapterCallbacks, TileContext {

    /** The notification rows, replaced as a whole (the presenter puts the one opened notification in). */
    inner class RowList {
        @JvmField
        val itemClass: Class<AlarmIcon> = AlarmIcon::class.java
        private var replacing = false

        var rows: List<AlarmIcon> = emptyList()
            internal set

        /** Throws while the rows are being replaced: they may not be replaced from within a replace. */
        fun checkNotMutating() {
            check(!replacing) { "The notification rows are being replaced" }
        }

        /** Shows [newRows] (AlarmIcons) as the notification rows. */
        fun replaceItems(newRows: Array<Any?>) {
            checkNotMutating()
            replacing = true
            try {
                rows = newRows.filterIsInstance<AlarmIcon>()
                showRows(null)
            } finally {
                replacing = false
            }
        }
    }

    @JvmField
    val headers = RowList()

    var section: AlarmIcon? = null
        private set

    var tabs: List<ItemHeader> = emptyList()
        private set

    /** The rows the list shows now. */
    @JvmField
    var items: List<AlarmIcon> = emptyList()

    /** Rows swiped away whose notifications were cancelled, until the next load. */
    @JvmField
    val pendingItems = ArrayList<AlarmIcon>()

    private val dependencies: TileDependencies by lazy { KoinContainer.get().koin.get<TileDependencies>() }
    private var swipedView: View? = null

    init {
        setHasStableIds(true)
    }

    /** Sets the section row, the tabs and the notification rows (each kept where not given) and shows them. */
    fun updateItems(
        view: RecyclerView?,
        section: AlarmIcon? = this.section,
        sections: List<ItemHeader> = tabs,
        items: List<AlarmIcon>? = null,
    ) {
        this.section = section
        tabs = sections
        if (items != null) {
            headers.rows = ArrayList(items)
            pendingItems.clear()
        }
        showRows(view)
    }

    /** The popup's first content: its section row, tabs and notification rows. */
    fun setContent(section: AlarmIcon?, headers: List<ItemHeader>, bindings: List<AlarmIcon>) =
        updateItems(null, section, headers, bindings)

    /** Shows [items] again as the list's rows (after a change of the notifications they show). */
    fun submitItems(view: RecyclerView?, items: List<AlarmIcon>) {
        headers.rows = items.filter { it != section }
        showRows(view)
    }

    /** Whether swiped rows wait for the next load. */
    fun hasPendingChanges(): Boolean = pendingItems.isNotEmpty()

    /** Whether the list has no row of the item's own: only its notification rows keep the popup open. */
    fun hasResizeItems(): Boolean = section == null

    /** Binds every row again. */
    suspend fun refresh() = withContext(Dispatchers.Main) { notifyItemRangeChanged(0, itemCount) }

    private fun showRows(view: RecyclerView?) {
        val old = items
        val new = listOfNotNull(section) + headers.rows
        items = new
        if (view == null || view.adapter !== this) {
            notifyDataSetChanged()
            return
        }
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == new[newPosition]
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                old[oldPosition] === new[newPosition]
        }).dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int): Long = items[position].itemId

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileViewHolder =
        TileHolderFactory.create(this, parent as RecyclerView, viewType, dependencies)

    override fun onBindViewHolder(holder: TileViewHolder, position: Int) = items[position].updateVisibility(holder)

    override fun getItem(holder: TileViewHolder): AlarmIcon? {
        val position = holder.adapterPosition
        return if (position != RecyclerView.NO_POSITION && position < items.size) items[position] else null
    }

    /** Rows are not reordered. */
    override fun isSelectable(item: AlarmIcon): Boolean = false

    override fun moveItem(from: Int, to: Int): Boolean = false

    override fun clearImageCache() = notifyItemRangeChanged(0, itemCount)

    override fun onMoveFinished() {
        swipedView = null
    }

    /** A swipe acted on a row: a clearable notification is cancelled and its row removed; true keeps the row. */
    override fun selectAt(holder: TileViewHolder, position: Int): Boolean {
        val row = getItem(holder) ?: return true
        if (row !is NotificationBinding || !row.detail.visible) {
            notifyItemChanged(holder.adapterPosition)
            return true
        }
        NotificationListener.instance?.cancelNotification(row.entry.key)
        pendingItems.add(row)
        headers.rows = headers.rows - row
        showRows(holder.itemView.parent as? RecyclerView)
        return false
    }

    override fun onSwipeActivated(holder: RecyclerView.ViewHolder) {
        swipedView = holder.itemView
        holder.itemView.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
    }

    override fun onSwipeCancelled() {
        swipedView?.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        swipedView = null
    }

    override fun attachClickListener(holder: TileViewHolder, view: View) {
        view.setOnClickListener { clicked -> getItem(holder)?.onItemAction(params, holder, clicked) }
    }

    override fun attachLongClickListener(holder: TileViewHolder, view: View) {
        view.setOnLongClickListener { clicked -> getItem(holder)?.dispatchAction(cache, holder, clicked) ?: false }
    }

    override fun onItemClick(holder: TileViewHolder) {
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) notifyItemChanged(position)
    }

    override fun loadIcon(holder: TileViewHolder) {
        val row = getItem(holder)
        val iconHolder = holder as? IconTileViewHolder ?: return
        if (row is ImageItem && (row.flags and 4) == 4) iconHolder.bindRequest(row.secondArg)
    }
}
