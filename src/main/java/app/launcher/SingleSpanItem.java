package app.launcher;

/** A row of the wallpaper collection that takes one column of its grid, as a wallpaper tile does (WallpaperSpanSizeLookup). */
public interface SingleSpanItem {
}
