package app.launcher;

/**
 * What the first-start presenter hands the list screen (SyncScope.addListener, through a CallbackAdapter) as it
 * marks the list screen not set up: its callback marks it set up again once the list screen switched to a
 * screen of its own (the home screen, restored when the terms were accepted).
 */
public final class ChangeProvider {
    public final Runnable callback;

    public ChangeProvider(SyncScope listScreen) {
        this.callback = () -> listScreen.initialized = true;
    }
}
