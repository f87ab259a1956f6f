package app.launcher

/** How the icons are brought up to date after an icon pack was chosen. */
enum class IconUpdateMode {
    /** Reload the pack's icons and keep the user's custom icons. */
    ONLY_REFRESH,
    /** Drop every custom icon and show the pack's icons. */
    RESET_ALL_CUSTOM_ICONS,
    /** The icon assistant replaces the custom icons the pack covers and restores the others. */
    IA_AUTO_REPLACE_AND_RESTORE,
    /** The icon assistant only restores the custom icons it made. */
    IA_AUTO_RESTORE,
}
