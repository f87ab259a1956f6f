package app.launcher;

/** A row of the wallpaper collection that runs across the whole grid, as a spacer does (WallpaperSpanSizeLookup). */
public interface FullSpanItem {
}
