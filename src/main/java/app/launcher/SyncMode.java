package app.launcher;

/**
 * How an app sync treats the icon assistant's icons: replace icons from the icon pack and restore
 * the others, only restore, or only refresh the app list.
 */
public enum SyncMode {
    IA_AUTO_REPLACE_AND_RESTORE,
    IA_AUTO_RESTORE,
    ONLY_REFRESH,
    /** Drop every custom icon (the reload gives no row a custom icon). */
    RESET_ALL_CUSTOM_ICONS
}
