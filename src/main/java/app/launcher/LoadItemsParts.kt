package app.launcher

import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.CoroutineScope

/*
 * A screen's parts under the names its load (SectionProvider.loadItems, LoadItemsCoroutine.kt) gives them: the
 * screen's scope, the navigator whose list adapter shows the screen's rows, the screens' refresh registry, and its
 * scrollbar sections.
 */

/** The scope the screen's load runs in, cancelled with the screen. */
val SectionProvider.coroutineScope: CoroutineScope get() = getScope()

/** Whether the screen's rows may go to the list now: the screen is the one the list shows. */
fun SectionProvider.canUpdateView(): Boolean = isInList()

/** The navigator of the screens (SyncScope) as a screen's load reaches it: the list that shows the current screen's rows. */
class ScreenListNavigation(
    /** The navigator's list adapter, that shows the current screen's rows. */
    @JvmField val screenLiveData: ItemListAdapter,
)

/** The navigator of the screens, whose list shows the current screen's rows. */
val SectionProvider.navigationController: ScreenListNavigation get() = ScreenListNavigation(getItemsProvider().itemAdapter)

/** The changes from the rows the list shows to [list]. */
fun ItemListAdapter.updateAdapter(list: List<*>): DiffUtil.DiffResult = DiffUtil.calculateDiff(ItemDiffCallback(items, list))

/**
 * Shows [list], with the changes [update] from the rows shown before; each shown row is bound anew with its newly
 * loaded row, whose label and icon may have changed where its kind did not (a rename, an edited icon, a new icon pack).
 */
@Suppress("UNCHECKED_CAST")
fun ItemListAdapter.applyUpdate(list: List<*>, update: DiffUtil.DiffResult) {
    applyDiffResult(list as List<AlarmIcon>, update)
    notifyItemRangeChanged(0, list.size)
}

/** The registry the screens report their refresh to. */
val SectionProvider.changeObserver: ReportController get() = registry

/** The screen [section] shows new rows (ReportController.notifyRefresh). */
fun ReportController.onChanged(section: SectionProvider) = notifyRefresh(section)

/** The screen's scrollbar sections, which the scrollbar shows while the screen is the current one. */
var SectionProvider.scrollbarSections: List<*>?
    get() = initialItems
    set(value) {
        initialItems = value
    }

/** The loaded content's scrollbar sections. */
val ScreenContent.sections: List<*>? get() = scrollbarSections

/** Brings the scrollbar's state up to the screen's new rows and sections (SectionProvider.updateState). */
fun SectionProvider.refreshTimers() = updateState()
