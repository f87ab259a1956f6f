package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import dralalio.launcher.R;

/**
 * A spacer row of the wallpaper collection: one closes each opened category but the last, and one
 * (with an empty key) stands above the footer section.
 */
public final class FooterItem extends WallpaperListItem implements FullSpanItem {

    public FooterItem(String key, SortIndex sortIndex) {
        super(key, spacerId(key), sortIndex);
    }

    /** A stable id for the spacer after category {@code key}, apart from the (non-negative) wallpaper ids. */
    private static long spacerId(String key) {
        return -1L - (key.hashCode() & 0x7fffffffL);
    }

    @Override
    public final boolean isSameItem(Object other) {
        return other instanceof FooterItem && Intrinsics.areEqual(this.key, ((FooterItem) other).key);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.wallpaper_collection_category_spacer;
    }

    @Override
    public final boolean hasSameContent(WallpaperListItem other) {
        return isSameItem(other);
    }
}
