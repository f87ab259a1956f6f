package app.launcher

/**
 * Where a pinned shortcut ([ActivityIconTarget]) gets its icon: the badged icon of its database row,
 * from the icon cache on disk when [allowDisk] is set. BadgedIconLoader is the one the bindings hand on.
 */
interface ShortcutIconSource {
    suspend fun loadIcon(item: ActivityIconTarget, allowDisk: Boolean, skipCache: Boolean): BitmapDrawableWrapper?
}
