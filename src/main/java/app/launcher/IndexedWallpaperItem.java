package app.launcher;

/**
 * A wallpaper collection item of the header or footer section that is drawn in one of its section's
 * gradient colours: {@link #index} is its place among such items, which the adapter sets each time it
 * lays the sections out, and picks its colour from the section's {@link GradientPalette}.
 */
public abstract class IndexedWallpaperItem extends WallpaperListItem {
    public int index;

    public IndexedWallpaperItem(String key, long id, SortIndex sortIndex) {
        super(key, id, sortIndex);
    }
}
