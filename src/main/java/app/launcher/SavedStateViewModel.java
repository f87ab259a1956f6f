package app.launcher;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The view model that keeps an owner's saved-state holders across configuration changes, by key
 * (lifecycle's SavedStateHandlesVM); {@link SavedStateController} saves each holder's state with the owner's.
 */
public final class SavedStateViewModel extends ViewModel {
    public final Map providers = new LinkedHashMap();
}
