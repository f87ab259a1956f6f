package app.launcher;

import java.util.Set;

/**
 * Listens to the launcher's list screen: resets, selection and component state changes, the
 * per-minute refresh of relative times, and the search matcher's text checks.
 */
public interface ScreenListener {
    void onReset();

    void onSetsChanged(Set added, Set updated, Set removed);

    void onStateChanged(ComponentKey key, ComponentState componentState, boolean changed);

    void refreshTimers();

    boolean matches(SearchItem item, CharSequence text);

    void matchesText(MatchContext context);
}
