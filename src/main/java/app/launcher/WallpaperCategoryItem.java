package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import dralalio.launcher.R;

public final class WallpaperCategoryItem extends WallpaperListItem {
    public final String label;

    public WallpaperCategoryItem(String key, long id, String label, SortIndex sortIndex) {
        super(key, id, sortIndex);
        this.label = label;
    }

    @Override
    public final boolean isSameItem(Object other) {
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
