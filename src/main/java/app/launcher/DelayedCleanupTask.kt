package app.launcher

import kotlinx.coroutines.delay

// After a delay, clears a "~dots~" icon pack that validates but whose data source is disabled.
internal suspend fun runCleanup(tracker: IconPackController) {
    delay(10000)

    val adapter = tracker.model
    val currentPackage = adapter.iconPackPackage
    if (currentPackage?.contains("~dots~") == true && IconResolver.validate(currentPackage)) {
        if (!tracker.dataSource.isEnabled) {
            adapter.setIconPack(null)
            tracker.reloadIcons()
        }
    }
}
