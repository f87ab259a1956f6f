package app.launcher

/**
 * The type of the wallpaper collection screen's companion (WallpaperCollectionActivity.Companion), as the screen's
 * actions (WallpaperCollectionAction) name it; its static helpers (loadWallpapers, awaitLoad) are called on the class.
 */
interface WallpaperCollectionActivityCompanion
