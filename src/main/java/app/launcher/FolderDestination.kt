package app.launcher

/** The screens of the launcher a page or a transition belongs to. */
enum class FolderDestination {
    HOME,
    ALL,
    SEARCH,
    CUSTOM_ICON,
    CUSTOM_ICON_OVERVIEW,
    WIDGET_PREVIEW,
    EDIT_FEED,
    SHORTCUT_PREVIEW
}
