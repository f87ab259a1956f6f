package app.launcher

/**
 * Where ProUpsell.addItemToFolder puts a new item: among the home screen's favorites (the pinned feed)
 * or in the list of all apps (a Pro feature). The first commit calls it FolderDestination, the name of
 * the launcher's screens in the build.
 */
enum class ItemDestination {
    FAVORITES,
    ALL,
}
