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
