package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperInfo;

/**
 * A wallpaper as the collection grid shows it: the wallpaper and the variant of its image (the size
 * or crop asked of the server), which together make the image's cache key.
 */
public final class WallpaperItem {
    public final WallpaperInfo info;
    public final String variant;

    public WallpaperItem(WallpaperInfo info, String variant) {
        this.info = info;
        this.variant = variant;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WallpaperItem)) {
            return false;
        }
        WallpaperItem item = (WallpaperItem) other;
        return this.info.equals(item.info) && java.util.Objects.equals(this.variant, item.variant);
    }

    @Override
    public int hashCode() {
        return this.info.hashCode() * 31 + (this.variant != null ? this.variant.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WallpaperItem(info=" + this.info + ", variant=" + this.variant + ")";
    }
}
