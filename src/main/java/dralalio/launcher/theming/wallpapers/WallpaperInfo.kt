package dralalio.launcher.theming.wallpapers

/**
 * One wallpaper of the online collection: its [key], the [category] it is listed under, the [path] of
 * the full image on the wallpaper server, the address of its small [thumbnail] and the memory-cache key
 * under which the loaded thumbnail is kept ([thumbnailKey], none before it was loaded).
 */
data class WallpaperInfo(
    @JvmField val key: String,
    @JvmField val category: String,
    @JvmField val path: String,
    @JvmField val thumbnail: String,
    @JvmField val thumbnailKey: String?,
)
