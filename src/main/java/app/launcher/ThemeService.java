package app.launcher;

/**
 * The launcher's theme manager as the wallpaper users get it: they keep it under this type and cast it to
 * the manager, dralalio.launcher.theming.ContinuationDispatcher, which implements it, for its
 * wallpaperManager (to send wallpaper commands such as taps).
 */
public interface ThemeService {
}
