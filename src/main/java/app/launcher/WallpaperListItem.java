package app.launcher;

/**
 * An item of the wallpaper collection list: a sorted list item known by its key, with the stable id
 * the adapter hands to the RecyclerView. The same item is the one with the same key
 * ({@link #isSameItem(Object)}); its content is unchanged when {@link #hasSameContent} says so.
 */
public abstract class WallpaperListItem extends SortableItem {
    public final String key;
    public final long id;

    public WallpaperListItem(String key, long id, SortIndex sortIndex) {
        super(sortIndex);
        this.key = key;
        this.id = id;
    }

    public abstract boolean isSameItem(Object other);

    public abstract int getLayoutId();

    public abstract boolean hasSameContent(WallpaperListItem other);

    @Override
    public final int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    public final boolean isSameItem(SortableItem newItem) {
        return isSameItem((Object) newItem);
    }

    @Override
    public final boolean isCompatible(SortableItem oldItem) {
        return oldItem instanceof WallpaperListItem && hasSameContent((WallpaperListItem) oldItem);
    }
}
