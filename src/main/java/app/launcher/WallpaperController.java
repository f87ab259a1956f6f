package app.launcher;

/**
 * The launcher's theme manager as the wallpaper collection screen gets it: the screen casts it to the
 * manager, dralalio.launcher.theming.ContinuationDispatcher, which implements it, to set a wallpaper
 * through its wallpaperManager.
 */
public interface WallpaperController {
}
