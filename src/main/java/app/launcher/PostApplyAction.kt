package app.launcher

/** Where to go after an icon pack was applied while custom icons remain. */
enum class PostApplyAction {
    /** Open the screen that lists the custom icons. */
    OPEN_CUSTOM_ICONS,
    /** Show the options for the custom icons. */
    SHOW_CUSTOM_ICONS_OPTIONS,
}
