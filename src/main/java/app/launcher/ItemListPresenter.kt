/*
 * Drives a launcher popup that lists one item's notifications, headers for related items and a
 * reply view, and feeds the rows into a SearchSectionAdapter. createPage loads the head record,
 * the related items and the bindings, builds the section and headers, then waits for the home
 * overlay animation to finish before it returns the popup. Later, reload and onItemsChanged
 * refresh the rows. processChanges turns the pending notification held in workContext into a
 * single header row, or dismisses the popup when that notification is gone. The fields expanded,
 * workContext, maxIndex and loadingState are shared across these calls: expanded sends every
 * reload to processChanges, and maxIndex from createSection feeds each binding that processChanges
 * creates.
 */
package app.launcher

import android.graphics.Point
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.ui.HomeActivity
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A presenter that extends BasePresenter.
 * Shows the notifications and related items of a launcher item.
 */
class ItemListPresenter(
    private val host: HomeHolder,
    private val repository: IconRequest,
    private val viewportSize: Point,
    private val ascending: Boolean,
    private val grouped: Boolean,
    dispatcher: ItemHolderParams,
    private val cache: CacheService,
    private val transformer: DrawerHost,
    private val dispatcherBase: BindingLoader,
    private val bindingFactory: BindingFactory,
    private val style: ItemStyle,
    private val settings: PageSettings,
    private val callbacks: ItemCallbacks,
    private val registry: FolderStore,
    val scope: CoroutineScope,
    listener: AdapterListener,
    theme: AdapterTheme,
) : BasePresenter(), ItemsChangeListener, ThemeHolder2, PageProvider {

    /**
     * The constructor arguments are cast to the adapter's parameter types, so a construction with
     * an argument of another type fails with ClassCastException.
     */
    val adapter = SearchSectionAdapter(repository, theme as SearchSettings, cache as ClickContext, dispatcher as MarkerTwo, listener as TileDependencies)
    /**
     * Starts as the popup's own item; reload compares it against repository to choose
     * parent-notification params or item-info params.
     */
    var selectedItem: IconRequest = repository
    /**
     * Set to false by cancelLoad and processChanges, and recomputed from row visibility in
     * processChangesSection.
     */
    private val loadingState = SectionLiveData(false)
    private var relatedItems: Collection<IconRequest> = emptyList()
    /**
     * Holds the notification awaiting a reply; while it is non-null, expandNotification refuses to
     * open another one, and processChanges dismisses the popup when it is null.
     */
    private val workContext = SectionLiveData<TextSource>()
    /**
     * Once true, reload skips loading bindings and runs processChanges instead.
     */
    private var expanded = false
    @JvmField var dirty = false
    /**
     * Filled by createPage; onItemsChanged compares incoming events against it to decide whether
     * to rebuild the section.
     */
    private var headItem: ChangeEvent? = null
    private var currentItem: ItemGroup? = null
    /**
     * Highest rank seen by the last createSection call on a non-empty event; passed to
     * bindingFactory.create in processChanges.
     */
    private var maxIndex = 0

    /**
     * Handles two cases and ignores all other events: an event for the head record rebuilds the
     * list section, and a mode-1 event whose type matches the item's key id reprocesses the
     * pending notification.
     */
    override fun onItemsChanged(
        item: ChangeEvent,
        added: List<*>,
        updated: List<*>,
        removed: Collection<*>,
        modified: Collection<*>,
        count: Boolean,
        flag: Boolean,
    ) {
        // Because item is non-null, equality here means headItem has been set, which makes the
        // non-null assertion below hold.
        if (item == headItem) {
            val head = headItem!!
            val section = createSection(head, false)
            adapter.updateItems(null, section)
        } else if (item.mode == 1 && item.type == repository.key.id) {
            // processChanges suspends and can use Dispatchers.IO, so it runs in the presenter's
            // scope instead of inside this callback.
            scope.launch {
                processChanges()
            }
        }
    }

    /**
     * Records the highest rank among the event's items in maxIndex; for example, ranks 2, 5 and 3
     * give maxIndex 5. An event with no items returns null and leaves maxIndex unchanged. addLast
     * chooses the section form, which takes callbacks, over the list form.
     */
    fun createSection(
        item: ChangeEvent,
        addLast: Boolean,
    ): AlarmIcon? {
        val parents = item.items
        if (parents.isEmpty()) return null
        var left = parents.first().rank
        for (parent in parents) {
            val right = parent.rank
            if (left < right) left = right
        }
        maxIndex = left
        return if (addLast) {
            ItemBindingSection(repository, parents, callbacks, this)
        } else {
            ItemBindingList(repository, parents, this, this)
        }
    }

    /**
     * Flips every dot entry to read, but only when the first entry is marked unread; any failure,
     * including a failed cast of transformer, is logged and swallowed.
     */
    fun markAllRead() {
        try {
            val dots = (transformer as NotificationDotsController).findDotInfo(repository)
            if (dots != null && dots.first?.second == false) {
                for (dot in dots.list) {
                    dot.second = true
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Returns false without changes while another notification is pending. Otherwise it forces the
     * pending request, which can clear a stale cache holder, and reloads; because expanded is now
     * set, that reload goes straight to processChanges.
     */
    suspend fun expandNotification(view: RecyclerView, notification: TextSource): Boolean {
        if (workContext.value != null) {
            return false
        }
        expanded = true
        setPendingRequest(notification, true)
        reload(view, false)
        return true
    }

    override fun getMaxIndex(): Int = maxIndex

    /**
     * Reloads without forcing, so the popup may be dismissed if nothing is left, and then marks
     * the dots read.
     */
    suspend fun refresh(view: RecyclerView) {
        reload(view, false)
        markAllRead()
    }

    /**
     * Registers with the feed registry; detach removes this same listener again.
     */
    override fun cancelLoad() {
        loadingState.value = false
        registry.addFeedListener(this)
    }

    /**
     * A notification matches when it is the same object as the pending entry, or when both
     * component and key are equal. No pending entry, or no match, dismisses the popup.
     */
    suspend fun processChanges() {
        val pending = workContext.value
        if (pending == null) {
            dismiss()
            return
        }
        val sourceView = transformer as NotificationDotsController
        val entry = pending.entry
        val item = sourceView.findDotInfo(repository)?.list?.firstOrNull { parent ->
            if (entry === parent) {
                true
            } else {
                val childItem = parent.key
                entry.component == parent.component && entry.key == childItem
            }
        }
        if (item == null) {
            dismiss()
            return
        }
        // Reading itemKey runs on the IO dispatcher and the result comes back to the caller's
        // context.
        val content = withContext(Dispatchers.IO) {
            item.itemKey
        }
        // The pending value ends up as the content's uniqueId, or null when that id is missing.
        // setPendingRequest is called with force false, so the cache holder is not touched.
        var next: TextSource? = null
        val uniqueId = content.uniqueId
        if (uniqueId != null) {
            val fetched = bindingFactory.create(
                item,
                maxIndex,
                content,
                ItemParams(ItemType.PARENT_NOTIFICATION, 0, 6, 0),
                true,
                true
            )
            val holder = adapter.headers
            val bindings = arrayOf<AlarmIcon>(fetched)
            // Builds a one-element array whose runtime element type is the header list's
            // itemClass, because replaceItems takes that typed array.
            holder.checkNotMutating()
            // Copy into an array of the list's own element class
            val copy = java.lang.reflect.Array.newInstance(holder.itemClass, 1) as Array<Any?>
            System.arraycopy(bindings, 0, copy, 0, 1)
            holder.replaceItems(copy)
            loadingState.value = false
            next = uniqueId
        }
        setPendingRequest(next, false)
    }

    suspend fun processChangesSection(
        item: RecyclerView?,
        added: List<ExpandableRow>,
        removed: Boolean,
    ) {
        // With removed set, the related-item headers are rebuilt as well; otherwise only the rows
        // are replaced.
        if (removed) {
            adapter.updateItems(item, sections = buildHeaders(), items = added)
        } else {
            adapter.updateItems(item, items = added)
        }

        // A pending notification is chosen only when exactly one row was loaded; two or more rows,
        // or none, clear it. Forcing the request can drop a stale cache holder.
        setPendingRequest(
            if (added.size == 1) added.first().host.itemKey.uniqueId else null,
            true
        )
        // True only if at least one row is visible.
        loadingState.value = added.isNotEmpty() && added.any { it.visible }

        // Notifications are marked seen for the item's owner only in non-debug builds.
        if (!AppConfig.DEBUG) {
            val source = repository.owner
            NotificationListener.instance?.markSeen(source)
        }
    }

    /**
     * The order matters: the head record and related items must load before processChangesSection
     * and buildHeaders read them. checkNotNull throws IllegalStateException if no record loads,
     * and the activity must be a HomeActivity.
     */
    override suspend fun createPage(activity: PageHost): NotificationPopup {
        headItem = checkNotNull(withContext(Dispatchers.IO) {
            repository.loadRecord(registry as AppWidgetsHolder)
        })
        relatedItems = (host.relatedLoader as RelatedItemsLoader).loadRelated(repository)
        val bindings = (host.bindingLoader as BindingLoader).loadBindings(
            repository,
            ItemParams(ItemType.PARENT_NOTIFICATION, 0, 6, 0)
        )
        processChangesSection(null, bindings, false)
        markAllRead()
        // When ascending is false, the section form is used; otherwise the list form.
        val section = createSection(headItem!!, !ascending)
        val headers = buildHeaders()
        adapter.setContent(section, headers, bindings)
        PageListCoroutine(this).run()
        val overlay = (activity as HomeActivity).overlay
        // Wait until the home screen animation has finished
        while (overlay.isAnimating) {
            delay(100L)
        }
        return NotificationPopup(
            activity,
            this,
            host,
            cache,
            overlay,
            settings.headerConfig,
            settings.listConfig,
            settings.footerConfig,
            settings.actionConfig,
            settings.animationConfig
        )
    }

    /**
     * Chooses params from selectedItem. A related item uses its position in relatedItems, which is
     * -1 if it is absent. force is passed on as removed, so a forced reload also rebuilds the
     * headers.
     */
    suspend fun reload(view: RecyclerView?, force: Boolean) {
        if (expanded) {
            processChanges()
            return
        }
        val params = if (selectedItem == repository) {
            ItemParams(ItemType.PARENT_NOTIFICATION, 0, 6, 0)
        } else {
            ItemParams(ItemType.ITEM_INFO, relatedItems.indexOf(selectedItem), 4, 0)
        }
        val bindings = (dispatcherBase as BindingLoader).loadBindings(selectedItem, params)
        // Dismisses only when the load is empty, rows were shown before, no adapter changes are
        // pending and the reload was not forced. For example, zero bindings, three shown rows and
        // no pending changes close the popup.
        if (bindings.isEmpty() && adapter.items.isNotEmpty() && !adapter.hasPendingChanges() && !force) {
            dismiss()
            return
        }
        processChangesSection(view, bindings, force)
    }

    override fun getHolderValue(): ItemGroup? {
        return currentItem
    }

    /**
     * Builds one header per related item, in relatedItems order. A header is inline only when the
     * presenter is ungrouped and the item is not a ShortcutItem. Items with a notification entry
     * get a NotificationHeader, flagged when the item is selectedItem; all others get a plain
     * ItemHeader.
     */
    fun buildHeaders(): ArrayList<ItemHeader> {
        val item = repository
        val showInline = !grouped
        val headers = ArrayList<ItemHeader>(relatedItems.size)
        relatedItems.forEachIndexed { index, related ->
            val inline = showInline && related !is ShortcutItem
            val entry = (transformer as NotificationDotsController).findEntry(related)
            val header = if (entry != null) {
                NotificationHeader(
                    item,
                    related,
                    entry,
                    index,
                    inline,
                    related == selectedItem,
                    host,
                    style.primaryStyle,
                    style.secondaryStyle
                )
            } else {
                ItemHeader(item, related, index, inline, 0, callbacks, 48)
            }
            headers.add(header)
        }
        return headers
    }

    override fun onSetsChanged(added: Set<*>, updated: Set<*>, removed: Set<*>) {
        // Set updates need no handling here
    }

    override fun setHolderValue(item: ItemGroup?) {
        currentItem = item
    }

    override fun detach() {
        (registry as FeedRepository).feedListeners.remove(this)
    }

    /**
     * With force set, the cached request is kept only when it is younger than 600000 ms (for
     * example, 700000 ms old counts as stale) and, for an ItemRecord source, its PackageUserKey
     * equals the screen's package and user. Otherwise it is cleared. The pending value is replaced
     * in every case.
     */
    fun setPendingRequest(item: TextSource?, force: Boolean) {
        if (force) {
            val request = host.cacheHolder
            val stale = if (request != null && System.currentTimeMillis() - request.time < 600000L) {
                val source = repository
                !(source is ItemRecord && request.value as PackageUserKey == PackageUserKey(source.screen.packageName, source.screen.user))
            } else {
                true
            }
            if (stale) {
                host.cacheHolder = null
            }
        }
        workContext.value = item
    }

    /** The point on the screen the popup opens from (the one Point the presenter is made with). */
    val anchor: Point get() = viewportSize

    /** The notification whose quick reply is open, or null while none is. */
    val replyInput: SectionLiveData<TextSource> get() = workContext

    /** Whether the list holds notifications that can be cleared (the popup's clear-all shows then). */
    val changes: SectionLiveData<Boolean> get() = loadingState

    /** The item whose notifications the popup shows. */
    val source: IconRequest get() = repository

    /** Whether the user opened one notification (to reply to it): the popup then shows the keyboard. */
    val isFocused: Boolean get() = expanded

    /** Closes the popup (when it has nothing left to show). */
    val closeHandler: java.io.Closeable get() = java.io.Closeable { dismiss() }

    /** The rows the popup's list shows now. */
    fun currentItems() = adapter.rows()

    /** The items related to the shown one (its other profiles' copies), whose changes the popup follows. */
    val sources: Collection<IconRequest> get() = relatedItems

    /** The item the popup was opened for. */
    val app: IconRequest get() = repository

    /** The home holder that opened the popup: its dispatcher is the item repository the item's shortcuts come from. */
    val popupHost: HomeHolder get() = host

    /** The item's shortcuts the popup lists (PageListCoroutine loads them). */
    var items: Collection<IconRequest> = emptyList()

    /** The popup's shortcut rows (tiles of view type 47), one for each of [items], in their order; a long press opens a shortcut's options. */
    fun buildItemViews(): ArrayList<AlarmIcon> = items.mapIndexedTo(ArrayList()) { index, shortcut -> SettingsItem(repository, shortcut, index, false, 0, callbacks as ProUpsell, 48) }

    /** The list's adapter, which shows the rows. */
    val renderer: SearchSectionAdapter get() = adapter
    /**
     * Prepares the list's items in the continuation form PrepareItemsContinuation resumes: the pending
     * notification's row ([processChanges]); the continuation keeps the presenter across the suspension and the
     * outcome in its result. [scope] is the caller's; the job runs in the caller's own.
     */
    fun prepareItems(scope: CoroutineScope?, completion: kotlin.coroutines.Continuation<Any?>): Any? {
        // A PrepareItemsContinuation with the sign bit set in its label is being resumed, so the
        // bit is cleared and the object reused; any other completion gets wrapped in a fresh
        // continuation.
        val cont = if (completion is PrepareItemsContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            PrepareItemsContinuation(this, completion as? Continuation2 ?: object : Continuation2 {
                override val context: kotlin.coroutines.CoroutineContext get() = completion.context
                override fun resumeWith(result: Result<Any?>) = completion.resumeWith(result)
            })
        }
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        // Label 0 starts processChanges and returns COROUTINE_SUSPENDED if it suspends. Label 1 is
        // the resumed path, which rethrows a failed pendingInput before storing it. Any other
        // label is rejected.
        when (cont.label) {
            0 -> {
                cont.presenter = this
                cont.label = 1
                val outcome = (suspend { processChanges() }).startCoroutineUninterceptedOrReturn(cont)
                if (outcome === suspended) return suspended
                cont.result = outcome
            }
            1 -> {
                RuntimeChecks.throwOnFailure(cont.pendingInput)
                cont.result = cont.pendingInput
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Unit is returned whenever the call does not suspend; the outcome stays only in
        // cont.result.
        return Unit
    }
}
