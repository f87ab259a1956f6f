package app.launcher

import android.graphics.Point
import android.view.View
import dralalio.launcher.dialog.DialogManagerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeHolder(
    private val host: FolderStore,
    private val anchorInfo: CoroutineScope,
    private val dialogManager: DialogHost,
    val dispatcher: TaskDispatcher,
    private val analyticsTracker: AnalyticsTracker,
    val overlay: HomeRepository,
    private val interactor: ActionRepository,
    private val navigator: Navigator,
    private val config: PopupDependencies
) : ItemsChangeListener {
    private var cachedState: HolderState? = null
    private var lastOpenTime: Long = 0

    init {
        host.addFeedListener(this)
    }

    override fun onSetsChanged(
        selected: Set<*>,
        added: Set<*>,
        removed: Set<*>
    ) {
    }

    override fun onItemsChanged(
        feed: ChangeEvent,
        oldPinnedItems: List<*>,
        newPinnedItems: List<*>,
        added: Collection<*>,
        removed: Collection<*>,
        isFirstLoad: Boolean,
        isLastItem: Boolean
    ) {
        if (feed.type != 3) return

        val isAddingWidget = newPinnedItems.size > oldPinnedItems.size
        if (!isAddingWidget) return
        DialogUtils.logEvent(analyticsTracker, "popup_widget_add")
    }

    /** Closes the item's popup (ItemListPresenter) where it shows. */
    fun close() {
        val currentPopup = (dialogManager as DialogManagerImpl).currentDialog()
        if (currentPopup is ItemListPresenter) {
            currentPopup.dismiss()
        }
    }

    fun refreshPopupIfShown() {
        val currentPopup = (dialogManager as DialogManagerImpl).currentDialog()
        if (currentPopup !is ItemListPresenter) return

        (dialogManager as DialogManagerImpl).notifyDialogChanged(animate = false)
    }

    /**
     * 显示弹窗。
     */
    fun showPopupAtView(
        item: IconRequest,
        category: ItemHolderParams,
        fixedFont: AlarmIcon,
        view: View
    ) {
        // 仅对仍然存活的 Item 显示弹窗。
        if (!item.isAttached()) return
        val launchFromCategory = (interactor as FeatureFlags).isPremium()

        val isOpeningFavorite =
            item is FeatureAware && item.isPinned() && fixedFont is WidgetComparable && fixedFont.widgetType == WidgetType.FAVORITES
        val key = item.key
        val isOpeningFolderOrTaskbar = key == Details(24, 6)
        val isVertical = launchFromCategory || isOpeningFavorite || isOpeningFolderOrTaskbar

        val location = IntArray(2)
        view.getLocationInWindow(location)
        val centerX = location[0] + view.width / 2
        val centerY = location[1] + view.height / 2
        val anchor = Point(centerX, centerY)

        require(item.isAttached())
        val popup = ItemListPresenter(
            this, item, anchor,
            launchFromCategory, isVertical,
            category, config.iconCache,
            config.shortcutRepository, config.navigator, config.widgetManager, config.appLauncher, config.preferences,
            config.themeManager, config.folderStore, config.coroutineScope, config.itemEditor, config.permissionHelper
        )
        dialogManager.showDialog(popup)
        val now = System.currentTimeMillis()
        if (now <= lastOpenTime) return
        lastOpenTime = now + 180000 // 3 * 60 * 1000
        DialogUtils.logEvent(analyticsTracker, "open_action")
    }

    /**
     * 收集弹窗所需数据，并提交给 dataFlow。
     */
    suspend fun collectPopupItems(
        scope: IconRequest,
        dataFlow: SyncScope,
        onNoUpdate: Factory
    ) {
        val modifiedDate = requireNotNull(host.getOrCreateFeed(scope, false))
        val items = requireNotNull(withContext(Dispatchers.IO) {
            collectPopupFeedState(scope)
        })
        // 只有 LiveWidget 需要额外加载条目。
        val updateDate = if (scope !is LiveWidget) {
            PopupDefaults.items
        } else {
            withContext(Dispatchers.IO) {
                liveItemLoader(scope)
            }
        }

        val result = SesameAboutDefaults(
            scope, modifiedDate, items, updateDate,
            onNoUpdate.title, onNoUpdate.icon, onNoUpdate.color, onNoUpdate.label,
            onNoUpdate.action, onNoUpdate.tint, onNoUpdate.badge
        )
        dataFlow.submit(result)
    }

    /** Drops the popup state kept between openings (the list adapter's clearImageCache). */
    fun clearCache() {
        cachedState = null
    }

    companion object

    /** The quick reply left unsent in the last notification popup, offered again when a popup reopens it. */
    var savedReply: CacheState2? = null

    /** The popup state kept between openings (null once dropped); the pop-up's presenter reads and drops it. */
    var cacheHolder: HolderState?
        get() = cachedState
        set(value) {
            cachedState = value
        }

    /** Loads the notification rows of an item's popup (the loader its popups' presenters are built with). */
    val bindingLoader: BindingLoader
        get() = config.navigator

    /** The dialog the user sees now (the item popup while one is open), as DetailsActionLambda checks it. */
    fun getParent(): BasePresenter? = (dialogManager as DialogManagerImpl).currentDialog()

    /** The items a folder's popup lists: what the folder's feed holds now (null when it has none). */
    fun collectPopupFeedState(folder: IconRequest): List<IconRequest>? =
        host.getOrCreateFeed(folder, false)?.getCurrentItems()

    /** The items a live widget's popup loads when it opens. */
    fun liveItemLoader(widget: LiveWidget): List<IconRequest> = widget.loadPopupItems()

    /**
     * Finds the items related to the one an item's popup opened for (RelatedItemsLoader): the item first, then the
     * launcher's other items of the same package: its copies in the user's other profiles (the model's apps), then
     * its pinned shortcuts; the popup shows them as header tabs, each with its notifications.
     */
    val relatedLoader: RelatedItemsLoader
        get() = RelatedItemsLoader { item ->
            val model = (host as FeedRepository).appsListener as DatabaseHolder
            val copies = model.workspaceList.filterIsInstance<IconRequest>().filter {
                it != item && it.owner.packageName == item.owner.packageName
            }
            val others = model.copyApps().filterIsInstance<IconRequest>().filter {
                it != item && it.owner.packageName == item.owner.packageName
            }
            listOf(item) + copies + others
        }
}
