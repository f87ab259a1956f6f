package app.launcher

import android.content.Context

/*
 * The all-apps screen's parts (AppSearchPresenter): its rows, its top padding and its first load.
 */

/** The launcher's start as a screen needs it done: the dependency container the screens' services come from. */
object Startup {
    /** Makes sure the container has been started (KoinContainer throws when the Application has not started it). */
    @JvmStatic
    fun ensureInitialized() {
        KoinContainer.get()
    }
}

/** The measures a list's rows keep clear of: [topPadding], the status bar's height ([ToolbarLayout.topInset]). */
class LayoutSettings(@JvmField val context: Context) {
    val topPadding: Int
        get() = ToolbarLayout(context).topInset
}

/** One app (or launcher action) row of the all-apps list, on tile view type [viewType], under its [section] header. */
class AppListRow(viewType: Int, app: IconRequest, section: ComparableKey2) :
    ImageItem(viewType, app, defaultId(app), section)

/**
 * Makes the all-apps list's row of [item]: on tile view type [viewType], under [wrapper], the section it is filed
 * under (its letter, [IconRequest.options], unless given).
 */
fun ListEntry(viewType: Int = 0, item: IconRequest, wrapper: ComparableKey2 = item.options): AlarmIcon =
    AppListRow(viewType, item, wrapper)

/**
 * Loads the screen's list (its [SectionProvider.loadScreenContent]) in the screen's scope and shows it: the first
 * commit's load, [loadItems] (LoadItemsCoroutine.kt).
 */
fun SectionProvider.initList() = loadItems()
