package app.launcher

import dralalio.launcher.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ninja.sesame.lib.bridge.v1.SesameFrontend

// The editor's parts under the names this file gives them (WidgetSectionAdapter's and AppSelectionPresenter's types)
import app.launcher.ChangeEvent as SectionHost
import app.launcher.WidgetSource as SectionActions
import app.launcher.ScreenAction as SectionSettings
import app.launcher.Sentinel as FilterMask
import app.launcher.ItemFilter as SectionOwner
import app.launcher.SelectionState as SelectionSource
import app.launcher.SectionBuilder as ItemClick
import app.launcher.ItemRecord as AppEntry
import app.launcher.RowIcon as DrawableIcon

/**
 * Widget section that shows the items and shortcuts of one app.
 */
class SesameShortcutsGroup(
        val item: IconRequest, host: SectionHost, actions: SectionActions,
        val popUpShortcuts: List<Any>,
        settings: SectionSettings,
        header: FilterMask,
        owner: SectionOwner,
        resources: RowResources,
        private val scope: CoroutineScope,
        val callback: AccountSource?,
        launcherContext: ThreadService)
    : WidgetSectionAdapter(host, actions, OverflowStrategy.NEVER, false,
        settings, header, owner, 12) {

    /**
     * True when the item is a FeatureAware that reports itself read-only, or when billingState
     * (cast to PremiumStatus) is hidden; setSelected checks it before showing selectionHint.
     */
    val isReadOnly: Boolean
    /**
     * Non-null only when the launcher context is enabled and the item's owner user equals the
     * bridge's myUser; onItemsChanged puts it at the front of the items.
     */
    val sesameEditRow: SesameEditRow?
    override val itemList: List<AlarmIcon>
    /**
     * Built only for an AppEntry that has at least one popUpShortcuts entry; onAppClicked opens
     * it, and setSelected handles a key equal to it separately.
     */
    val specificAppRow: IconLoader2?
    var isExpanded: Boolean

    init {
        val context = context
        val name = item.label
        val text = context.getString(R.string.pop_up_edit, name)

        isReadOnly = (item is FeatureAware && item.isReadOnly)
                || (billingState as PremiumStatus).isHidden

        val intent = if ((launcherContext as ItemMapper).isEnabled) {
            val bridge = launcherContext.dispatcher as UserHandleResolver

            val shortcuts = item.owner
            // The config intent is built only for the bridge's own user, so items owned by any
            // other user get no edit row.
            if (shortcuts.user == bridge.myUser) {
                SesameFrontend.createAppConfigIntent(shortcuts.packageName)
            } else {
                null
            }
        } else {
            null
        }
        // The click lambda captures the intent computed above, so the row launches exactly that
        // intent.
        sesameEditRow = if (intent != null) {
            SesameEditRow.create(
                    editOptions,
                    R.string.app_options_edit_sesame_shortcuts,
                    R.drawable.ic_ip_app_ninja_sesame_app_edge,
                    onClick = { launchIntent(intent!!) },
                    sesameAction)
        } else {
            null
        }


        // Holds one ChoiceItem whose text is pop_up_edit formatted with the item's label;
        // headerItems returns this same list.
        itemList = listOf(ChoiceItem(context, text = text))

        specificAppRow = if (popUpShortcuts.isNotEmpty() && item is AppEntry) {
            val text = context.getString(R.string.specific_app_shortcuts, name)
            IconLoader2(0, text, DrawableIcon(R.drawable.ic_ip_act_link_diagonal, 3), item.owner,
                    item.component.packageName, null, 23, false, false,
                    resources.iconCache, resources.iconProvider)
        } else {
            null
        }

        // An app is expanded while its 0x1000 flag is cleared
        isExpanded = item is AppEntry
                && (item.updateTime and 0x1000) != 0x1000
    }

    /**
     * Rejects the section's own item and any read-only FeatureAware. A FeatureAware is also
     * rejected when it has the same owner as an AppEntry item and its targetPackage is null or
     * equals that item's component package. Example: a same-owner candidate with a null
     * targetPackage returns false.
     */
    final override fun canSelect(candidate: IconRequest): Boolean {
        val current = item
        if (candidate == current) {
            return false
        }
        if (candidate is FeatureAware) {
            if (candidate.isReadOnly) {
                return false
            }
            val targetPackage = candidate.targetPackage
            // sameApp requires the current item to be an AppEntry, so for any other item a
            // same-owner FeatureAware still passes.
            val sameApp = current.owner == candidate.owner && current is AppEntry
                    && (targetPackage == null || targetPackage == current.component.packageName)
            if (sameApp) {
                return false
            }
        }
        return true
    }

    /**
     * Does nothing when specificAppRow is null; otherwise the icon and expanded flag passed to the
     * row both follow isExpanded.
     */
    final override fun onAppClicked(pair: ItemClick) {
        val row = specificAppRow
        if (row != null) {
            val keyString = ArrayListUtils.join(popUpShortcuts, 3, null) { it.toString() }
            RowBinder.open(this, pair, row, keyString, numDisplay = 1,
                    icon = if (isExpanded) iconExpanded else iconCollapsed,
                    expanded = isExpanded)
        }
    }

    /**
     * For an AppEntry, it keeps AppEntry apps that share a categoryMask bit with the item or have
     * its owner package. Otherwise it keeps same-package apps, placing each AppEntry's shortcut
     * items before that entry. The result is sorted with IconRequest.comparator and cut to its
     * last 12, so 20 matches leave 12 apps before the recent items are appended.
     */
    final override suspend fun filterVisibleApps(apps: ArrayList<IconRequest>): List<IconRequest> {
        val item = item
        val packageName = item.owner.packageName

        // Filter the apps to be displayed
        val filteredApps = if (item is AppEntry) {
            val expandableItem = item

            // Example: masks 0b0110 and 0b0100 share a bit, so that app stays even when its
            // package differs.
            apps.filterTo(ArrayList()) { app ->
                app is AppEntry && ((app.categoryMask
                        and expandableItem.categoryMask) != 0L
                        || app.owner.packageName == packageName)
            }
        } else {
            apps.filterTo(ArrayList()) { app ->
                app.owner.packageName == packageName
            }.fold(ArrayList<IconRequest>()) { list, expandable ->
                if (expandable is AppEntry) {
                    // Shortcut items are queried with shouldUpdate set to true and are added ahead
                    // of their entry; the sort below then reorders everything.
                    list.addAll(ShortcutQueries.getItems(shortcutSource, expandable, shouldUpdate = true))
                }
                list.add(expandable)
                list
            }
        }

        // Pick the last 12 apps
        val recentApps = filteredApps.sortedWith(IconRequest.comparator).takeLast(12)

        // Fetch the recent entries of the last three days
        val recentShortcuts = usageTracker.queryRecent(259200000L, maxCount = 5).items

        // Recent items are appended after the cut, so the 12-item limit never trims them.
        val filteredList = recentApps.toMutableList()
        filteredList.addAll(recentShortcuts)

        return filteredList
    }

    fun headerItems() = itemList

    /**
     * The edit row is inserted after the base class has filled the items, so when present it is
     * always first.
     */
    final override fun onItemsChanged(items: ArrayList<Any>) {
        super.onItemsChanged(items)
        sesameEditRow?.let { items.add(0, it) }
    }

    /**
     * A key equal to specificAppRow sets the checked state on the first AlarmIcon owned by that
     * row, then mirrors the state into isExpanded and refreshes icons. A selection from any source
     * other than defaultSource on an editable section only shows selectionHint. Anything else goes
     * to the base class.
     */
    final override fun setSelected(key: IconRequest, isSelected: Boolean, source: SelectionSource) {
        val row = specificAppRow
        if (key == row) {
            val count = itemsList.size
            for (i in 0 until count) {
                val item = itemsList[i]
                if (item is AlarmIcon && item.owner == row) {
                    item.checked = isSelected

                    // Notify the grid that one specific cell has been updated
                    currentScreen.dispatcher.owner.applySelection(i, 1, 1)
                    break
                }
            }

            // isExpanded follows the new state even when no matching cell was found.
            isExpanded = isSelected
            refreshIcons()
        } else if (isSelected && !isReadOnly && source != defaultSource) {
            selectionHint.show()
        } else {
            super.setSelected(key, isSelected, source)
        }
    }

    /**
     * The scroll state for this item is remembered only when the base class handled the back
     * press.
     */
    final override fun onBackPressed(): Boolean {
        if (super.onBackPressed()) {
            scrollState.remember(item, currentScreen.captureState())
            return true
        }
        return false
    }

    /**
     * Compares the expanded state implied by the item's 0x1000 bit with isExpanded. When they
     * differ, onShortcutsExpanded runs in scope. Example: the bit is set but isExpanded is true,
     * so the coroutine is launched.
     */
    final override fun commitSelection() {
        val item = item
        if (item is AppEntry
                && ((item.updateTime and 0x1000) != 0x1000) != isExpanded) {
            // The coroutine is not joined, so super.commitSelection does not wait for
            // onShortcutsExpanded.
            scope.launch {
                onShortcutsExpanded()
            }
        }

        super.commitSelection()
    }

    companion object
}
