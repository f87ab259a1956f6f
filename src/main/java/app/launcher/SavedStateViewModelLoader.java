package app.launcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Looks up (or creates) the owner's {@link SavedStateViewModel} in its view-model store. */
public final class SavedStateViewModelLoader implements CancellableJob {
    public final ViewModelStoreOwner owner;

    public SavedStateViewModelLoader(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(new SavedStateViewModel());
            }
        };
        return new ViewModelProvider(this.owner, factory).get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateViewModel.class);
    }
}
