package app.launcher

/** Told of each widget entry as it is stored: the stored item and the snapshot that was written. */
typealias EntityReducer = Function2<LauncherSettings, ItemSnapshot, Unit>
