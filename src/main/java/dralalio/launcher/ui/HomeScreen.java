package dralalio.launcher.ui;

import app.launcher.SearchPresenter;
import app.launcher.SyncScope;

/**
 * The home screen's activity as its event handler (LauncherActionHandler) sees it: whether the list's search
 * screen shows ({@link #searchMode}, which follows the list's screen changes) and the switch in and out of it.
 */
public abstract class HomeScreen extends app.launcher.ActivityHost {
    /** Whether the list shows its search screen (SearchPresenter). */
    public boolean searchMode;

    /** Follows the list's screens ({@code screens}): {@link #searchMode} is on while its search screen shows. */
    protected final void followSearchMode(SyncScope screens) {
        screens.addListener(new app.launcher.CallbackAdapter(
                () -> this.searchMode = screens.getCurrentScreen() instanceof SearchPresenter));
    }

    /**
     * Opens the list's search screen ({@code on}) or goes back from it to the screen it opened over; the
     * switch is not animated here ({@code animate} is the caller's wish).
     */
    public void setSearchMode(boolean on, boolean animate) {
        SyncScope screens = getAppRegistry();
        boolean shown = screens.getCurrentScreen() instanceof SearchPresenter;
        this.searchMode = on;
        if (on && !shown) {
            screens.reloadScreen();
        } else if (!on && shown) {
            screens.restoreParentScreen();
        }
    }
}
