package app.launcher;

/** Told when the icons must be drawn again: the icon pack, the theme, the wallpaper or the icon shape settings changed. */
public interface IconPackListener {
    /** The icon pack's resources changed (updated or reinstalled). */
    void onIconPackInvalidated();

    /** Dark mode changed; icon packs that follow it are reloaded. */
    void updateDarkModeIcons();

    /** The wallpaper colours changed; icon packs that follow them are reloaded. */
    void updateWallpaperIcons();

    /** Drops every cached icon and loads them again. */
    void reloadIcons();
}
