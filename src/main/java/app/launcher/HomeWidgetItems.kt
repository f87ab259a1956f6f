package app.launcher

/** The home widget this item is (a LauncherSettings), or null where it is another kind of item. */
val IconRequest.widget: LauncherSettings?
    get() = this as? LauncherSettings

/** The widget's row id in the Widget table. */
val LauncherSettings.id: Int
    get() = key.id
