package app.launcher;

/**
 * What the list screen (SyncScope, its pendingScreens) makes its first screen with, the screen shown until the
 * home screen is made (CurrentScreen, which AppInitializer sets): the list screens' shared core.
 */
public final class ScreenQueue {
    public final ScreenAction scope;

    public ScreenQueue(ScreenAction scope) {
        this.scope = scope;
    }
}
