package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The search screen (FolderDestination.SEARCH) that the list screen opens over the home screen when a search
 * starts (SyncScope.reloadScreen: the floating search button, the typed text of the search toolbar, which
 * SearchToolbarController hands on through [onValue]): the apps of the all-apps list whose label contains the
 * typed text, in the list's order. The navigator's five parts (NavigatorHost: keyboard and search openers,
 * close and hide actions, the result handler) come with it and are kept as they are handed in.
 */
class KeyboardSearchScreen(
    parent: HomeViewState,
    @JvmField val keyboardOpener: Any?,
    @JvmField val searchOpener: Any?,
    @JvmField val closeAction: Any?,
    @JvmField val hideAction: Any?,
    @JvmField val resultHandler: Any?,
) : SectionProvider(KoinContainer.get().koin.get<ScreenAction>(), FolderDestination.SEARCH, intArrayOf(9), false, parent),
    StringListener {

    /** The text typed in the search toolbar. */
    var query: String = ""
        private set

    override fun onValue(value: String) {
        query = value
        initList()
    }

    override suspend fun loadScreenContent(): ScreenContent {
        val typed = query.trim()
        val apps = withContext(Dispatchers.Default) {
            loadSearchItems().filter { typed.isNotEmpty() && it.label.contains(typed, ignoreCase = true) }
        }
        val rows = SearchListBuilder(apps.size + 1)
        rows.addItem(PaddingItem((layoutSettings as LayoutSettings).topPadding))
        for (app in apps) {
            rows.addItem(ListEntry(item = app))
        }
        return ScreenContent(rows.items, rows.sections)
    }
}
