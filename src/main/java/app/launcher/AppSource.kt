package app.launcher

/**
 * Where a selection screen (AppSelectionPresenter, through its DefaultAppProvider's feedItems) takes the apps
 * it offers from when it is selectable: the items in the order the app list shows them. A screen that is
 * not selectable takes the launcher model's own sorted list (DatabaseHolder.getSortedItems) instead.
 */
interface AppSource {
    fun getSortedItems(): List<IconRequest>
}
