package app.launcher

/** An icon pack the user can pick: the launcher calls it ResultHandler (its package name, label and version). */
typealias IconPackInfo = ResultHandler
