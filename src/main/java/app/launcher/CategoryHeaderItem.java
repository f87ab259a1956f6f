package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import dralalio.launcher.R;

/**
 * The header row of an opened wallpaper category: shows the category's name ({@link #text}); clicking it
 * closes the category again. Its id is the id of the category's first wallpaper.
 */
public final class CategoryHeaderItem extends WallpaperListItem {
    public final String text;

    public CategoryHeaderItem(String category, long id, SortIndex sortIndex) {
        super(category, id, sortIndex);
        this.text = category;
    }

    @Override
    public final boolean isSameItem(Object other) {
        return other instanceof CategoryHeaderItem && Intrinsics.areEqual(this.key, ((CategoryHeaderItem) other).key);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.wallpaper_collection_category_header;
    }

    @Override
    public final boolean hasSameContent(WallpaperListItem other) {
        return other instanceof CategoryHeaderItem && Intrinsics.areEqual(this.text, ((CategoryHeaderItem) other).text);
    }
}
