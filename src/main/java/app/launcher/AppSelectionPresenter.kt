/*
 * Drives a launcher screen where the user checks, unchecks and reorders apps for the collection
 * held by `owner`. `selectedApps` is the shared working list. Row taps reach it through
 * `setSelected` and `updateSelection`, and drags through `canMove` and `moveItems`. Change
 * callbacks from outside (`onSetsChanged`, `handleFiltered`, `onOverlayReset`) patch it as well,
 * and the patching callbacks end with `refresh`. `loadScreenContent` snapshots the list and builds
 * the sections on the IO dispatcher. When the scope is cancelled, `isReordering` is set and
 * `commitSelection` writes `selectedApps` back to `owner`, after which live updates are ignored.
 */
package app.launcher

import dralalio.launcher.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.Collections
import java.util.LinkedHashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The int array passed to the superclass holds `owner.type` only when `owner.mode` is 0, and
 * always ends with 9. For example, mode 0 with type 4 gives [4, 9], while any other mode gives
 * [9]. `keepEmptyFlag` defaults to true exactly when the mode is not 0.
 */
abstract class AppSelectionPresenter(
    val owner: ChangeEvent,
    val reorderableFlag: Boolean = true,
    val fabVisible: Boolean = true,
    @JvmField
    val overflow: OverflowStrategy = OverflowStrategy.ALWAYS,
    keepEmptyFlag: Boolean = owner.mode != 0,
    val embedded: Boolean = false,
    dependencies: ScreenAction
) : SectionProvider(
    dependencies,
    FolderDestination.EDIT_FEED,
    listOfNotNull(
        if (owner.mode == 0) owner.type else null,
        9
    ).toIntArray(),
    keepEmptyFlag,
    null
), AppSelectionListener {
    /**
     * Each dependency is fetched once from the Koin container while the presenter is constructed.
     */
    @JvmField
    val repository: AnalyticsService = KoinContainer.get().koin.get<AnalyticsService>()
    @JvmField
    val billingState: BillingState = KoinContainer.get().koin.get<BillingState>()
    /** The item repository an app's shortcuts are collected from (the rows a section lists under each app). */
    @JvmField
    val childSource: AnalyticsService = repository
    val sectionStore: PopupFolderInfo = KoinContainer.get().koin.get<PopupFolderInfo>()
    val navigateTo: Navigator = KoinContainer.get().koin.get<Navigator>()
    val appsListener: AppsListener = KoinContainer.get().koin.get<AppsListener>()
    val dialogHost: DialogHost = KoinContainer.get().koin.get<DialogHost>()
    val lazyFilter: LazyFilter = KoinContainer.get().koin.get<LazyFilter>()
    val selectionHandler: RowFactory = KoinContainer.get().koin.get<RowFactory>()
    val itemsTarget: ItemsTarget = KoinContainer.get().koin.get<ItemsTarget>()
    val itemSelectListener: UpgradeHandler = KoinContainer.get().koin.get<UpgradeHandler>()
    /** The shortcut pinner (bound under StorageService): a shortcut not pinned yet is picked once the launcher may pin it. */
    val storageService: ShortcutPinner
        get() = KoinContainer.get().koin.get<StorageService>() as ShortcutPinner
    /** RestoreTask's ("Select more shortcuts") parts: the pinner tells whether the launcher may read shortcuts. */
    val storage: ShortcutPinner
        get() = storageService
    /**
     * Each read builds a new `ShortcutParts` around this presenter, and `comparator()` returns one
     * of these fresh instances.
     */
    val shortcuts: ShortcutParts
        get() = ShortcutParts(this)
    fun comparator(): ShortcutParts = shortcuts

    /**
     * An owner that is a `SyncScopeMarker` makes the screen single-select, where at most one app
     * stays in `selectedApps`.
     */
    val isSingleSelect: Boolean = owner is SyncScopeMarker
    /**
     * Rows built by `addApp` default to this state, and `setSelected` ignores calls that carry any
     * other state.
     */
    val selectionState: SelectionState = SelectionState(isSingleSelect)
    /**
     * The order of this list is the order `commitSelection` hands to `owner.update`, so reordering
     * rows changes what is saved.
     */
    @JvmField
    val selectedApps = ArrayList<IconRequest>()
    open val selectable: Boolean = true

    /**
     * Cleared on every selection change and every successful move. `moveItems` calls `refresh`
     * only when this was non-null before the move.
     */
    @JvmField
    var sortedItemsCache: MutableList<IconRequest>? = null
    open val itemList: List<AlarmIcon> = emptyList()
    var hasPendingChanges = false
    /**
     * Taken from the second value of the `AppGridBuilder` result on each load.
     */
    var pageIndex = 0
    // Set once the selection is being committed (the screen closes): live updates no longer apply
    var isReordering = false

    /**
     * Returned by `getColorPalette`, so every call gets this same instance.
     */
    val headerItem = PrefsHolder(R.drawable.ic_ip_act_done, context.getString(R.string.button_confirm_selection), false)

    final override fun getColorPalette(): PrefsHolder = headerItem

    /**
     * Each section header shares the same trailing arguments (0L, 0, null, 28) and differs only in
     * its icon and title.
     */
    val sectionHeader = ListItem(R.drawable.ic_ip_act_done, context.getString(R.string.section_current_selection), 0L, 0, null, 28)
    val suggestionHeader = ListItem(R.drawable.ic_ip_act_suggestion, context.getString(R.string.add_favorites_suggestions_title), 0L, 0, null, 28)
    val advancedHeader = ListItem(R.drawable.ic_ip_act_add, context.getString(R.string.pref_advanced), 0L, 0, null, 28)
    val blacklistHeader = ListItem(R.drawable.ic_ip_act_eye_crossed, context.getString(R.string.category_blacklist), 0L, 0, null, 28)
    val shortcutsHeader = ListItem(R.drawable.ic_ip_act_link_diagonal, context.getString(R.string.category_shortcuts), 0L, 0, null, 28)

    /**
     * Each action wraps an `AppOrderingTask` with its own step number from 0 to 5. The rows under
     * the current selection and under shortcuts also pass 61 and true, while the advanced rows use
     * the factory's remaining defaults.
     */
    val sortAction = selectionHandler.create(R.string.sort_apps_by_usage, R.drawable.ic_ip_act_swap_vert, AppOrderingTask(this, 5), sectionHeader, 61, true)
    val restoreAction = selectionHandler.create(R.string.restore_order, R.drawable.ic_ip_act_replay, AppOrderingTask(this, 3), sectionHeader, 61, true)
    val addShortcutAction = selectionHandler.create(R.string.pref_add_shortcut, R.drawable.ic_ip_act_link_diagonal, AppOrderingTask(this, 1), advancedHeader)
    val selectMoreAction = selectionHandler.create(R.string.app_options_select_more_shortcuts, R.drawable.ic_ip_act_expand_more, AppOrderingTask(this, 2), shortcutsHeader, 61, true)
    val createFolderAction = selectionHandler.create(R.string.pop_up_folder_create, R.drawable.ic_ip_act_folder_create, AppOrderingTask(this, 0), advancedHeader)
    val hideAppsAction = selectionHandler.create(R.string.hide_apps_select, R.drawable.ic_ip_act_eye_crossed, AppOrderingTask(this, 4), advancedHeader)

    val featureFlags = FeatureFlags(lazyFilter)

    init {
        // A single-select screen must not be reorderable, so constructing one with
        // `reorderableFlag` true throws `IllegalStateException`.
        check(!isSingleSelect || !reorderableFlag)
    }

    fun SectionBuilder.addApp(
        app: IconRequest,
        label: String? = null,
        viewType: Int,
        section: ComparableKey2 = app.options,
        highlighted: Boolean = false,
        state: SelectionState = selectionState,
        checked: Boolean = selectedApps.contains(app)
    ) {
        // The row id packs the view type into the upper half and the sub id into the lower half
        val subId = app.key
        // A packed sub id of 0 is rejected, because it would leave the lower half of the row id
        // empty.
        require(subId.pack() != 0) { "invalid sub id - the generated HsiId would not be unique" }
        // The mask stops a negative sub id from sign-extending over the type bits. For example,
        // viewType 3 with `pack()` of -1 gives 0x3_FFFF_FFFF, not -1.
        val id = (viewType.toLong() shl 32) or (subId.pack().toLong() and 0xffffffffL)
        addItem(TouchBoundsItem(context, app, label, id, section, this@AppSelectionPresenter, state, checked, highlighted))
    }

    /**
     * Snapshots of the selection and the items are taken on the caller's thread, so the builder on
     * the IO dispatcher never reads lists the UI keeps changing.
     */
    final override suspend fun loadScreenContent(): ScreenContent {
        // Copy current items
        val selected = ArrayList(selectedApps)
        val items = ArrayList(itemList)
        val feedItems = (appProvider as DefaultAppProvider).feedItems
        val result = withContext(Dispatchers.IO) { AppGridBuilder(this@AppSelectionPresenter, feedItems, selected, items).build() }
        // Convert result
        val builder = result.first as SectionBuilder
        // The builder returns an untyped pair: the first value is cast to the `SectionBuilder`
        // whose items and sections form the content, and the second is the page index.
        pageIndex = result.second as Int
        return ScreenContent(builder.items, builder.sections)
    }

    /**
     * Added entries only replace an equal entry already in the list, in place, so refreshed
     * objects keep their position and unknown ones are not appended. Removed entries are dropped.
     * Nothing changes once a commit has started.
     */
    override fun onSetsChanged(keys: Set<*>, added: Set<*>, removed: Set<*>) {
        if (isReordering) return

        val list = selectedApps
        if (added.isNotEmpty()) {
            for (entry in added as Set<IconRequest>) {
                val currentIndex = list.indexOf(entry)
                if (currentIndex != -1) {
                    list[currentIndex] = entry
                }
            }
        }

        if (removed.isNotEmpty()) {
            list.removeAll(removed as Set<IconRequest>)
        }

        refresh()
    }

    /**
     * Re-seeds the working list from `owner` after the superclass reset, discarding picks that
     * were never committed.
     */
    override fun onOverlayReset() {
        super.onOverlayReset()
        selectedApps.clear()
        selectedApps.addAll(owner)
    }

    /**
     * Only events for this presenter's own owner patch the list, and every other event goes to the
     * superclass. Single-select keeps just the first added entry, and an empty `added` leaves the
     * list empty. Otherwise additions are appended before removals run, so an entry that appears
     * in both collections ends up removed.
     */
    override fun handleFiltered(payload: ChangeEvent, target: List<*>, selected: List<*>, added: Collection<*>, removed: Collection<*>, skipLiveUpdate: Boolean) {
        if (payload == owner) {
            if (isReordering || skipLiveUpdate) return

            val selectedList = selectedApps
            if (payload is SyncScopeMarker) {
                selectedList.clear()
                if (added.isNotEmpty()) {
                    selectedList.add(ListUtils.first(added) as IconRequest)
                }
            } else {
                if (added.isNotEmpty()) {
                    selectedList.addAll(added as Collection<IconRequest>)
                }
                if (removed.isNotEmpty()) {
                    selectedList.removeAll(removed as Collection<IconRequest>)
                }
            }
            refresh()
        } else {
            super.handleFiltered(payload, target, selected, added, removed, skipLiveUpdate)
        }
    }

    /**
     * Top-used apps come first in a `LinkedHashSet`, so an installed app from the known-package
     * list that is already a top app appears only once. The final order comes from the
     * `MODE_THREE` sort, not from insertion.
     */
    open suspend fun filterVisibleApps(apps: ArrayList<IconRequest>): List<IconRequest> {
        val suggestions = LinkedHashSet<IconRequest>()
        suggestions.addAll((appProvider as DefaultAppProvider).usageTracker.topApps())
        // Well-known apps that are suggested when installed
        val knownApps = setOf(
            "com.oneplus.mms", "notion.id",
            "com.facebook.katana", "com.google.android.dialer", "com.opera.gx", "com.vivaldi.browser",
            "com.oneplus.note", "com.google.android.gm", "com.brave.browser", "com.rubenmayayo.reddit",
            "com.readdle.spark", "io.homeassistant.companion.android", "com.android.chrome",
            "com.google.android.apps.messaging", "com.spotify.music", "com.microsoft.emmx",
            "com.google.android.calendar", "com.Slack", "ml.docilealligator.infinityforreddit",
            "com.oneplus.gallery", "org.mozilla.fenix", "com.google.android.keep", "au.com.shiftyjelly.pocketcasts",
            "com.microsoft.office.officehubrow", "com.discord", "com.hmdglobal.app.camera", "com.hengye.share",
            "com.microsoft.todos", "ch.protonmail.android", "com.netease.cloudmusic", "org.thoughtcrime.securesms",
            "org.telegram.messenger", "com.whatsapp", "com.eg.android.AlipayGphone", "com.google.android.apps.maps",
            "com.sh.smart.caller", "com.x8bit.bitwarden", "com.youneedabudget.evergreen.app",
            "com.google.android.apps.dynamite", "com.laurencedawson.reddit_sync.pro", "com.motorola.camera2",
            "com.microsoft.android.smsorganizer", "com.hmdglobal.camera2", "com.google.android.calculator",
            "com.sec.android.gallery3d", "org.mozilla.firefox", "com.todoist", "com.google.android.apps.tasks",
            "com.ticktick.task", "eu.faircode.email", "com.google.android.apps.youtube.music", "com.clubwalrus",
            "rk.android.app.shortcutmaker", "ninja.sesame.app.edge", "com.google.android.youtube", "im.vector.app",
            "com.google.android.deskclock", "com.oneplus.gamespace", "com.google.android.contacts",
            "com.microsoft.office.outlook", "com.reddit.frontpage", "com.sec.android.app.myfiles",
            "com.ulsoft.tusk", "com.miui.calculator", "com.twitter.android", "com.sec.android.app.popupcalculator",
            "co.mangotechnologies.clickup", "tv.plex.labs.plexamp", "com.fenchtose.reflog", "com.opera.touch",
            "com.innologica.inoreader", "com.oneplus.filemanager", "com.philips.lighting.hue2",
            "com.instagram.android", "com.authy.authy", "o.o.joey", "com.motorola.camera3", "com.standardnotes",
            "com.laurencedawson.reddit_sync", "org.isoron.uhabits", "com.google.android.apps.podcasts",
            "com.fastmail.app", "com.pingapp.app", "net.cozic.joplin", "com.kiwibrowser.browser", "com.ichi2.anki",
            "org.mozilla.focus", "com.google.android.apps.photos", "com.piyush.music",
            "com.habitrpg.android.habitica", "reddit.news", "free.reddit.news",
            "com.google.android.googlequicksearchbox", "com.netflix.mediaclient", "com.tencent.mobileqq",
            "com.google.android.apps.chromecast.app", "pl.solidexplorer2", "com.ninefolders.hd3", "com.trello",
            "com.textra"
        )
        // Only apps in the passed list whose owner package is in `knownApps` are added.
        suggestions.addAll(apps.filter { knownApps.contains(it.owner.packageName) })
        val sorted = ArrayList(suggestions)
        sorted.sortWith(IconRequest.MODE_THREE)
        return sorted
    }

    /**
     * The default lets every app be picked.
     */
    open fun canSelect(item: IconRequest): Boolean {
        // Override me
        return true
    }

    /** The screen opens: its list (the headline, then the apps to pick from) loads in the screen's new scope. */
    override fun onEnter() {
        // The superclass runs its entry handling first, and then the list is initialised.
        super.onEnter()
        initList()
    }

    override fun getInitialState(): ToolbarState {
        val count = selectedApps.size
        // The count is passed both as the plural quantity and as the format argument. For example,
        // 3 selected apps picks the "other" form formatted with 3.
        val countText = context.resources.getQuantityString(R.plurals.select_apps, count, count)
        val first = ListUtils.firstOrNull(itemList)
        // The mode is 1 when the first entry of `itemList` is a `ChoiceItem`, and null otherwise,
        // including when the list is empty.
        val mode = if (first is ChoiceItem) 1 else null
        return ToolbarState(countText, false, mode, false, 10)
    }

    override fun onBindButton(button: FloatingActionButton) {
        // The bound button itself is not used.
        hasParentChanged()
    }

    open fun onItemsChanged(itemList: ArrayList<AlarmIcon>) {
        // Override me
    }

    open fun commitSelection() {
        // The flag is set before `owner.update`, so change callbacks fired by that update return
        // early instead of editing the list being saved.
        isReordering = true
        owner.update(selectedApps, false)
    }

    open fun createSection(sorted: List<Any>): EntryPair<*, *>? {
        // Override me
        return null
    }

    open fun onAppClicked(item: SectionBuilder) {
        // Override me
    }

    open fun onRowClicked(item: SectionBuilder) {
        // Override me
    }

    /**
     * First pass: every `SwitchItem` row for this app in the same selection state is toggled and
     * redrawn with payload 1. Second pass: `selectedApps` is updated. `refresh` runs only when the
     * list actually changed, and in single-select a new pick always clears it first.
     */
    fun updateSelection(packageName: IconRequest, selected: Boolean, selectionState: SelectionState) {
        val list = items

        for (index in list.indices) {
            val item = list[index]
            if (item !is SwitchItem) continue

            // Update the checked state of matching rows
            val toggleItem = item as ImageItem
            if (toggleItem.secondArg == packageName) {
                val toggle = item as TouchBoundsItem
                if (toggle.state == selectionState) {
                    // An unchecked row becomes checked. A checked row stays checked only when its
                    // type is 49, so type 49 never unchecks here, while for example type 12 flips
                    // to false.
                    toggle.checked = if (!toggle.checked) true else toggle.type == 49
                    getItemsProvider().itemAdapter.notifyItemRangeChanged(index, 1, 1)
                }
            }
        }

        sortedItemsCache = null

        // Add to list of selected
        val selectedList = selectedApps
        if (selected) {
            if (isSingleSelect) {
                selectedList.clear()
            }
            if (!selectedList.contains(packageName)) {
                selectedList.add(packageName)
                refresh()
            }
        } else if (selectedList.remove(packageName)) {
            refresh()
        }
    }

    /**
     * A game package cannot be selected at all with `OverflowStrategy.NEVER`, because `require`
     * throws. With `ONLY_FOR_PRO_USERS` a non-premium user gets the upgrade prompt and the
     * selection is left unchanged.
     */
    override fun setSelected(packageName: IconRequest, selected: Boolean, selectionState: SelectionState) {
        if (selectionState != this.selectionState) return

        if (packageName is FeatureAware) {
            if (selected && packageName.isGamePackage()) {
                require(overflow != OverflowStrategy.NEVER)
                if (overflow == OverflowStrategy.ONLY_FOR_PRO_USERS && !billingState.isPremium()) {
                    itemSelectListener.askUpgrade()
                    return
                }
            }

            // Selecting a `FeatureAware` app whose status is 0 goes through
            // `ConditionalApplyCoroutine` in the screen's job instead of being applied directly.
            if (selected && packageName.status == 0) {
                getJob().launch {
                    ConditionalApplyCoroutine(this@AppSelectionPresenter, packageName, selectionState).run()
                }
                return
            }

            // Deselecting a `FeatureAware` app is also posted to the job, while other apps are
            // updated synchronously below.
            if (!selected) {
                getJob().launch {
                    updateSelection(packageName, false, selectionState)
                }
                return
            }
        }

        updateSelection(packageName, selected, selectionState)
    }

    final override fun cancelScope() {
        // The flag is set here as well as in `commitSelection`, so live updates stay ignored even
        // if a subclass overrides the commit. The commit runs before the superclass cancels the
        // scope.
        isReordering = true
        commitSelection()
        super.cancelScope()
    }

    /**
     * Both rows must hold apps already in `selectedApps`, otherwise nothing moves. The row list
     * and the selection list are swapped, not shifted, so they stay in matching order. An adjacent
     * swap is a single `notifyItemMoved`. A distant one, for example rows 2 and 5, exchanges two
     * rows that are not neighbours, so the whole item list is pushed again.
     */
    open fun moveItems(from: Int, to: Int, dragged: ImageItem, target: ImageItem): Boolean {
        if (!reorderableFlag) return false

        val selectedList = selectedApps
        val draggedIndex = selectedList.indexOf(dragged.secondArg)
        val targetIndex = selectedList.indexOf(target.secondArg)
        val draggedPackage = dragged.secondArg
        val targetPackage = target.secondArg

        // This check runs before the swaps, so an index of -1 from `indexOf` never reaches
        // `Collections.swap`.
        if (!selectedList.contains(draggedPackage) || !selectedList.contains(targetPackage)) return false

        Collections.swap(items, from, to)
        Collections.swap(selectedList, draggedIndex, targetIndex)

        if (Math.abs(from - to) <= 1) {
            val adapter = getItemsProvider().itemAdapter
            adapter.notifyItemMoved(from, to)
        } else {
            getItemsProvider().setItems(items, false)
        }

        if (sortedItemsCache != null) {
            sortedItemsCache = null
            refresh()
        }

        return true
    }

    /**
     * Both arguments are used as row positions. A row that is not an `ImageItem` cannot be dragged
     * or dropped onto.
     */
    final override fun canMove(index: Int, count: Int): Boolean {
        val item = items[index] as? ImageItem ?: return false
        val target = items[count] as? ImageItem ?: return false
        return moveItems(index, count, item, target)
    }

    /**
     * Two presenters are equal when the superclass equality holds and they edit the same `owner`.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppSelectionPresenter) return false
        if (!super.equals(other)) return false

        if (owner != other.owner) return false

        return true
    }

    final override fun hashCode(): Int {
        // Combines the same fields that `equals` compares, so equal presenters hash alike.
        var result = super.hashCode()
        result = 31 * result + owner.hashCode()
        return result
    }

    companion object

    /** The Pro upsell of a selection that only Pro users may make (AppOrderingTask step 0). */
    @JvmField
    val upsell: ProUpsell = KoinContainer.get().koin.get<ProUpsell>()

    /**
     * The form the Java sections call (the compiler's default-arguments call, as the first commit writes it):
     * the bits of [defaults] leave reorderableFlag (2), fabVisible (4), overflow (8, also where [overflow] is
     * null), keepEmptyFlag (16) and embedded (32) at their defaults; a flag not left there is false.
     */
    constructor(owner: ChangeEvent, overflow: OverflowStrategy?, dependencies: ScreenAction, defaults: Int) : this(
        owner,
        defaults and 2 != 0,
        defaults and 4 != 0,
        if (defaults and 8 != 0 || overflow == null) OverflowStrategy.ALWAYS else overflow,
        defaults and 16 != 0 && owner.mode != 0,
        false,
        dependencies,
    )

    /** Where the screen takes its apps and their usage from (the container's DefaultAppProvider). */
    val appProvider: Any = KoinContainer.get().koin.get<DefaultAppProvider>()

    /** The layout metrics the list's first row is put under the toolbar with. */
    val cache: Any = ScreenLayoutCache(context)

    /** Apps are labelled often or rarely used only while the most used apps are shown (the same setting). */
    val showUsage: Boolean
        get() = preferences.getBoolean("dralalio.launcher.key.SHOW_MOST_USED_APPS", true)

    /** The apps' usage ranks: the provider's usage tracker. */
    val usageCounter: ViewModelStore
        get() = (appProvider as DefaultAppProvider).usageTracker
}
