package app.launcher;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

/**
 * Keeps the objects a screen hands on across configuration changes, by key, until the screen is
 * finished for good; {@link #stateSavedAutomatically} says whether the screen's state is saved by the
 * system as well.
 */
public final class ConfigViewModel extends ViewModel {
    public final boolean stateSavedAutomatically;
    public final HashMap retained = new HashMap();
    public boolean cleared;

    public ConfigViewModel(boolean stateSavedAutomatically) {
        this.stateSavedAutomatically = stateSavedAutomatically;
    }

    public final void retain(Object key, Object value) {
        this.retained.put(key, value);
    }

    public final Object release(Object key) {
        return this.retained.remove(key);
    }

    @Override
    public final void onCleared() {
        this.cleared = true;
        this.retained.clear();
    }
}
