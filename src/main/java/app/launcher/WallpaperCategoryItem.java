/*
 * Wallpaper list entry for a category thumbnail card, inflated from
 * wallpaper_collection_category_thumbnail. Both identity and content checks compare only key, so
 * items sharing a key count as equal whatever their id or label.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import dralalio.launcher.R;

public final class WallpaperCategoryItem extends WallpaperListItem {
    /**
     * Receives the label argument, which path also receives; title receives key.
     */
    public final String label;
    /** The path of the category's thumbnail on the wallpaper server (its first wallpaper's thumbnail). */
    public final String path;
    /** The category's name, the card's title. */
    public final String title;

    public WallpaperCategoryItem(String key, long id, String label, SortIndex sortIndex) {
        super(key, id, sortIndex);
        this.label = label;
        this.path = label;
        this.title = key;
    }

    @Override
    public final boolean isSameItem(Object other) {
        // Casts other to WallpaperListItem, so an object of any other type raises
        // ClassCastException.
        return this.hasSameContent((WallpaperListItem)other);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.wallpaper_collection_category_thumbnail;
    }

    @Override
    public final boolean hasSameContent(WallpaperListItem other) {
        if (other instanceof WallpaperCategoryItem && Intrinsics.areEqual(this.key, ((WallpaperCategoryItem)other).key)) {
            return true;
        }

        return false;
    }
}
