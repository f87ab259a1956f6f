package dralalio.launcher.theming.wallpapers;

/**
 * One wallpaper of the wallpaper collection: its key, the path of the full image on the wallpaper
 * server, and the memory-cache key of its thumbnail (null until a thumbnail was loaded), which the
 * full-size preview shows as its placeholder.
 */
public final class WallpaperInfo {
    public final String key;
    public final String path;
    public final String thumbnailKey;

    public WallpaperInfo(String key, String path, String thumbnailKey) {
        this.key = key;
        this.path = path;
        this.thumbnailKey = thumbnailKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WallpaperInfo)) {
            return false;
        }
        WallpaperInfo info = (WallpaperInfo) other;
        return java.util.Objects.equals(this.key, info.key) && java.util.Objects.equals(this.path, info.path)
                && java.util.Objects.equals(this.thumbnailKey, info.thumbnailKey);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.key, this.path, this.thumbnailKey);
    }

    @Override
    public String toString() {
        return "WallpaperInfo(key=" + this.key + ", path=" + this.path + ", thumbnailKey=" + this.thumbnailKey + ")";
    }

    /** The category the wallpaper is listed under in the collection (null when it was not given). */
    public String category;
    /** The address of the wallpaper's small thumbnail image (null when it was not given). */
    public String thumbnail;

    /** A wallpaper listed under {@code category}, with the address of its {@code thumbnail}. */
    public WallpaperInfo(String key, String path, String thumbnailKey, String category, String thumbnail) {
        this(key, path, thumbnailKey);
        this.category = category;
        this.thumbnail = thumbnail;
    }
}
