package app.launcher;

import android.view.View;
import android.view.ViewGroup;

/**
 * What a settings screen shows in the settings activity while it is the current one: the screen's view,
 * the screen state it shows ({@link #stateHolder}: the screen and the state to go back to), and the
 * navigator told when the user moves to another screen state (the settings view model). The activity
 * disposes of it when another screen takes its place or the activity ends.
 */
public class SettingsPresenter {
    public final StateObserver navigator;
    public final CacheOwner stateHolder;
    public final View view;
    public boolean disposed;

    public SettingsPresenter(StateObserver navigator, CacheOwner stateHolder, View view) {
        this.navigator = navigator;
        this.stateHolder = stateHolder;
        this.view = view;
    }

    /** Takes the screen's view off the activity; the presenter is done with. */
    public void dispose() {
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        this.view.animate().cancel();
        ViewGroup parent = (ViewGroup) this.view.getParent();
        if (parent != null) {
            parent.removeView(this.view);
        }
    }
}
