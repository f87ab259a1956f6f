/*
 * Saves and restores provider states for the view model through the SavedStateRegistry.
 * performRestore merges any bundle already held with the one consumed from the registry under the
 * SavedStateHandlesProvider key, marks itself restored and creates the view model lazily.
 * saveState returns that merged bundle plus each provider's current non-empty state, then clears
 * the restored flag so the next performRestore runs again.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;

import java.util.Map;
import java.util.Set;

public final class SavedStateController implements SavedStateRegistry.SavedStateProvider {
    public final SavedStateRegistry owner;
    public final LazyValue viewModel$delegate;
    public boolean restored;
    public Bundle savedState;

    public SavedStateController(SavedStateRegistry owner, ViewModelStoreOwner viewModelStoreOwner) {
        this.owner = owner;
        this.viewModel$delegate = new LazyValue(new SavedStateViewModelLoader(viewModelStoreOwner));
    }

    public final SavedStateViewModel getViewModel() {
        return (SavedStateViewModel) this.viewModel$delegate.getValue();
    }

    public final void performRestore() {
        // Repeated calls do nothing until saveState resets the flag.
        if (this.restored) {
            return;
        }
        Bundle consumedState = this.owner.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
        Bundle previousState = new Bundle();
        Bundle currentState = this.savedState;
        if (currentState != null) {
            previousState.putAll(currentState);
        }
        if (consumedState != null) {
            // Consumed entries are added last, so for a duplicate key the registry's bundle
            // overrides the held one.
            previousState.putAll(consumedState);
        }
        this.savedState = previousState;
        this.restored = true;
        getViewModel();
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        Bundle currentState = this.savedState;
        if (currentState != null) {
            bundle.putAll(currentState);
        }
        for (Map.Entry entry : (Set<Map.Entry>) getViewModel().providers.entrySet()) {
            String key = (String) entry.getKey();
            Bundle state = ((SavedStateHolder) entry.getValue()).provider.saveState();
            // States equal to Bundle.EMPTY are left out. A provider's state replaces any bundle
            // carried over from savedState under the same key.
            if (!Intrinsics.areEqual(state, Bundle.EMPTY)) {
                bundle.putBundle(key, state);
            }
        }
        this.restored = false;
        return bundle;
    }
}
