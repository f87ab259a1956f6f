package app.launcher;

import java.util.Set;

/** Listens to the launcher's list screen: resets, the installed apps' changes and the per-minute refresh of relative times. */
public interface ScreenListener extends RefreshTimers {
    void onReset();

    void onSetsChanged(Set added, Set updated, Set removed);
}
