package app.launcher

/**
 * An item's options sheet as SyncCollector builds it: the [AppOptionsFragment] under the name its presenter
 * gives it (made with the sheet's icon-pack applier before its title config and save parts).
 */
typealias SyncSession = AppOptionsFragment
