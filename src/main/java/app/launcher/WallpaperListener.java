package app.launcher;

/** Hears when the palette taken from the wallpaper changes (ThemeController). */
public interface WallpaperListener {
    void onPaletteChanged();
}
