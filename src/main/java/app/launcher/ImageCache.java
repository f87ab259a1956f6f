package app.launcher;

/**
 * The default-launcher manager as the first-start screen holds it (FirstStartDialog.scopeProvider): its
 * "set as default" button hands the click on to it (LauncherDefaultManager.onSetDefaultClicked).
 */
public interface ImageCache {
}
