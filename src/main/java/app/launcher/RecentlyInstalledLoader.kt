package app.launcher

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the recently installed apps as shortcut results.
 */
private suspend fun loadRecentlyInstalled(cont: FlowCollector<List<ShortcutResult>>, context: AppContext2) {
    val installedPkgs = context.appDao.queryRecentApps(
        3L * (24 * 60 * 60 * 1000), limit = 5
    )
    cont.emit(ArrayList(installedPkgs.items()).map {
        ShortcutResult(iconPackLookup = context.iconPackLookup, iconInfo = it, hint = SearchHint.SE_HI_RECENTLY_INSTALLED)
    })
}

/**
 * The apps installed in the last three days, at most five (loadRecentlyInstalled), each with the "Recently
 * installed" hint: the search screen shows them while nothing is typed.
 */
class RecentlyInstalledSource(@JvmField val components: SuggestionContext) : SearchSource() {
    override fun results(query: String, lastQuery: String): kotlinx.coroutines.flow.Flow<List<Any?>> =
        kotlinx.coroutines.flow.flow<List<Any?>> {
            if (query.isEmpty()) {
                loadRecentlyInstalled(this, AppContext2(components.context, components.settings as FeedRepository))
            } else {
                emit(emptyList())
            }
        }
}
