package app.launcher;

/** The default-launcher manager as other parts reach it: asks the user to update the launcher app. */
public interface MediaRepository extends ImageCache {

    void requestLauncherUpdate();
}
