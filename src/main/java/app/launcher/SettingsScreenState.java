package app.launcher;

/**
 * One state of the settings activity: the settings screen shown ({@link #screen}, a BasePreferenceScreen,
 * which callers cast it to), the preference screen built from it ({@link #preferenceScreen}), and the state
 * that the back key goes back to ({@link #lastState}; null on the root screen, where back leaves the
 * settings). The settings activity's presenter holds it, and the view model and the activity are told of
 * it as the current state ({@link StateObserver}).
 * The first commit calls it CacheOwner, a name the build gives another class.
 */
public final class SettingsScreenState {
    public final Object screen;
    public final PreferenceScreen preferenceScreen;
    public final SettingsScreenState lastState;

    /** The root state: a screen with nothing to go back to. */
    public SettingsScreenState(Object screen, PreferenceScreen preferenceScreen) {
        this(screen, preferenceScreen, null);
    }

    /** A screen opened from {@code lastState}, which the back key returns to. */
    public SettingsScreenState(Object screen, PreferenceScreen preferenceScreen, SettingsScreenState lastState) {
        this.screen = screen;
        this.preferenceScreen = preferenceScreen;
        this.lastState = lastState;
    }

    @Override
    public String toString() {
        return "SettingsScreenState(" + this.screen + ')';
    }
}
