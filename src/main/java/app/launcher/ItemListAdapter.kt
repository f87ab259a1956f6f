/*
 * Adapter that shows a list of AlarmIcon rows in a RecyclerView, binding each row through the item
 * itself and giving holders click, long-click, swipe and selection callbacks. The shown rows live
 * in items, which is only ever replaced as a whole, never changed in place. It can be replaced in
 * two ways. One is a diff computed off the main thread with calculateDiff and then applied with
 * applyDiffResult. The other is a batch built with resetState and addItem, then shown with
 * refresh. Selecting a row can also remove it.
 */
package app.launcher

import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemListAdapter internal constructor(val selection: SyncScope, internal val imageLoader: HomeHolder,
                      @JvmField val itemHelper: CacheService, val imageOptions: ItemHolderParams,
                      val viewFactory: TileDependencies): RecyclerView.Adapter<TileViewHolder>(),
                                                          ListAdapterCallbacks, HostContext
{

    companion object

    @JvmField
    var items = listOf<AlarmIcon>()

    init
    {
        // Stable ids come from itemId in getItemId, so each shown row needs a distinct itemId;
        // addItem matches rows by the same id.
        setHasStableIds(true)
    }

    override fun isSelectable(um: AlarmIcon): Boolean
    {
        return um is SelectableItem && um.selectable
    }

    override fun onItemClick(holder: TileViewHolder)
    {
        val i1 = holder.adapterPosition
        // A holder whose row was removed or is awaiting layout reports NO_POSITION; notifying that
        // index would throw, so the tap is dropped.
        if(i1 == RecyclerView.NO_POSITION) return
        notifyItemChanged(i1)
    }

    override fun attachClickListener(holder: TileViewHolder, view: View)
    {
        view.setOnClickListener(HolderClickListener(holder, 11, this))
    }

    /** The calendar card's event container (CalendarViewHolder): a tap beside its events is a tap on the card. */
    override fun attachTo(holder: TileViewHolder, container: ViewGroup)
    {
        attachClickListener(holder, container)
    }

    override fun attachLongClickListener(holder: TileViewHolder, view: View)
    {
        view.setOnLongClickListener(HolderLongClickListener(holder, 2, this))
    }

    override fun onViewRecycled(holder: TileViewHolder)
    {
        // Stops any running animation so a reused view does not carry it into another row.
        holder.itemView.clearAnimation()
    }

    override fun clearImageCache()
    {
        imageLoader.clearCache()
    }

    override fun onMoveFinished()
    {
        // Nothing to update once a move ends.
    }

    // The row whose swipe went past the threshold, until it comes back below it.
    private var swipedView: View? = null

    override fun onSwipeActivated(holder: RecyclerView.ViewHolder)
    {
        swipedView = holder.itemView
        // swipedView is remembered so that crossing back below the threshold gives a second tick
        // on the same view.
        holder.itemView.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
    }

    override fun onSwipeCancelled()
    {
        // If onSwipeActivated was never called, swipedView is null and nothing happens.
        swipedView?.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        swipedView = null
    }

    override fun getItem(holder: TileViewHolder): AlarmIcon?
    {
        val i = holder.adapterPosition
        // The size check covers a holder whose position still points past a list that has since
        // been replaced by a shorter one.
        return if(i != RecyclerView.NO_POSITION && i < items.size)
                items[i]
            else null
    }

    override fun onBindViewHolder(holder: TileViewHolder, position: Int)
    {
        val um = items[position]
        um.updateVisibility(holder)
    }

    override fun loadIcon(holder: TileViewHolder)
    {
        val um = getItem(holder)
        val gnt = holder as? IconTileViewHolder
                ?: return
        // Binds only for an ImageItem whose flags have bit 4 set; for example, flags 5 gives 5 and
        // 4 = 4 and binds, while flags 2 does not. A holder that is not an IconTileViewHolder has
        // already returned, and only a missing item is reported.
        if(um != null && (um.flags
                and 4) == 4 && um is ImageItem)
                    gnt.bindRequest(um.secondArg)
            else if(um == null) ErrorReporter.report(
                RuntimeException("hsi == null || viewHolder.iconImageView == null"))
    }

    override fun onBindViewHolder(holder: TileViewHolder, position: Int, payloads: MutableList<Any>)
    {
        // Without payloads, a full rebind runs; otherwise only the parts named by the payloads are
        // updated.
        if(payloads.isEmpty())
        {
            onBindViewHolder(holder, position)
            return
        }

        val um = items[position]
        // Each payload is handled on its own, and values other than 1, 2 and 3 are skipped. The
        // holder casts rely on the view type matching the item's type.
        payloads.forEach{
            if(it != null)
            {
                if(it == 1)
                {
                    val hsi = um as? CheckableItem
                    if(hsi != null) (holder as CheckableViewHolder).checkBox.isChecked = hsi.checked
                }
                else if(it == 3)
                {
                    val hsi = um as? PreviewTileItem
                    if(hsi != null)hsi.action
                        .update(holder as ActionViewHolder)
                }
                else if(it == 2)
                {
                    val hsi = um as? LauncherPlayer
                    if(hsi != null) hsi.isAttached(holder)
                }
            }
        }
    }

    override fun selectAt(holder: TileViewHolder, position: Int): Boolean
    {
        val i1 = holder.adapterPosition
        if(i1 == RecyclerView.NO_POSITION) return false
        // The value from canSelect is what this method returns; when it is true, no change is made
        // to the list.
        val ignored = (items[i1]).canSelect(position)
        if(!ignored && holder.shouldRemoveOnAction())
        {
            // Copies items without the first row equal to the selected one, so later equal rows
            // stay.
            var reached = false
            val list = mutableListOf<AlarmIcon>()
            val previous = items
            val element = items[i1]
            items.forEach{


                if(!reached && it == element)
                {
                    reached = true
                    return@forEach
                }

                list.add(it)
            }
            items = list
            notifyItemRangeRemoved(i1, 1)
            // Runs later on the main looper with the new list, the old list and the removed index.
            Handler(Looper.getMainLooper()).post(PendingRemovalRunnable(this, list, previous,
                    i1))
        }
        else if(!ignored) notifyItemChanged(i1)
        return ignored
    }


    override fun getItemId(position: Int): Long = items[position].itemId

    override fun getItemViewType(position: Int): Int  = (items[position]).type

    override fun moveItem(from: Int, to: Int): Boolean
    {
        var result = false

        if(from != to)
        {
            // The target row is read from the selection's adapter. The move is allowed only when
            // that row is selectable and a current screen exists; from == to always gives false.
            val um = selection.itemAdapter.items[to]
            val screen = selection.getCurrentScreen()
            if(um is SelectableItem && um.selectable && screen != null)
                result = screen.canMove(from, to)
        }

        return result
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileViewHolder = TileHolderFactory
        .create(this, parent as RecyclerView, viewType, viewFactory)

    override fun getItemCount() = items.size

    suspend fun calculateDiff(list: List<AlarmIcon>): DiffUtil.DiffResult
    {
        // The diff runs on Dispatchers.Default against a copy of the current rows. applyDiffResult
        // must follow before items changes again, or the dispatched updates will not match the old
        // list.
        val callback = ItemDiffCallback(ArrayList(items), list)
        return withContext(Dispatchers.Default) { DiffUtil.calculateDiff(callback) }
    }

    fun applyDiffResult(list: List<AlarmIcon>, diff: DiffUtil.DiffResult): Unit
    {
        // items is set before dispatching so that the callbacks see the new list.
        items = list
        diff.dispatchUpdatesTo(this)
    }

    /** The rows a change is being put together in ([addItem]); [refresh] shows them. */
    private var pendingItems: MutableList<AlarmIcon>? = null

    /** Starts a change of the shown rows from the rows as they are now. */
    fun resetState()
    {
        pendingItems = items.toMutableList()
    }

    /** Puts [item] in the change: in place of the row with its id, else at the end. */
    fun addItem(item: AlarmIcon)
    {
        // Without resetState, the first addItem starts the change from the current rows.
        val list = pendingItems ?: items.toMutableList().also { pendingItems = it }
        val index = list.indexOfFirst { it.itemId == item.itemId }
        if (index >= 0) list[index] = item else list.add(item)
    }

    /** Shows the rows of the change (if one was made) and binds them again. */
    fun refresh()
    {
        pendingItems?.let { items = it }
        pendingItems = null
        // Notifies even when no change was made, rebinding every row without item animations.
        notifyDataSetChanged()
    }
}
