package app.launcher;

/**
 * How an icon pack is applied when the custom icons are synced: replace icons and restore the user's own
 * custom icons, only restore those custom icons, or just refresh the icons (custom icons stay as they are).
 */
public enum IconPackType {
    IA_AUTO_REPLACE_AND_RESTORE,
    IA_AUTO_RESTORE,
    ONLY_REFRESH,
    RESET_ALL_CUSTOM_ICONS
}
