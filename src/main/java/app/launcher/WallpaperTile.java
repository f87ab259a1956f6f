/*
 * List item for one wallpaper. It is keyed by the wallpaper's key and the given long, and it uses
 * the wallpaper tile layout.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

public final class WallpaperTile extends WallpaperListItem {
    public final WallpaperInfo wallpaper;

    public WallpaperTile(WallpaperInfo wallpaperInfo, long j) {
        super(wallpaperInfo.key, j, null);
        this.wallpaper = wallpaperInfo;
    }

    @Override
    public final boolean isSameItem(Object obj) {
        // Item identity uses the same test as content: two tiles are the same item only when their
        // WallpaperInfo values are equal.
        return hasSameContent((WallpaperListItem) obj);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.wallpaper_collection_wallpaper_tile;
    }

    @Override
    public final boolean hasSameContent(WallpaperListItem other) {
        // Null and any other list item subtype fail this check, so they never equal a tile.
        if (!(other instanceof WallpaperTile)) {
            return false;
        }
        return Intrinsics.areEqual(this.wallpaper, ((WallpaperTile) other).wallpaper);
    }
}
