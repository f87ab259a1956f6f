package app.launcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A view model held by an activity, made on first use: the store, factory and creation extras come from
 * their producers, and the model is the store's one for the class (kept across configuration changes).
 */
public final class ScopedViewModelDelegate implements Lazy {
    public final ClassReference viewModelClass;
    public final Function0 storeProducer;
    public final Function0 factoryProducer;
    public final Function0 extrasProducer;
    private ViewModel cached;

    public ScopedViewModelDelegate(ClassReference viewModelClass, Function0 storeProducer, Function0 factoryProducer,
            Function0 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public final Object getValue() {
        ViewModel viewModel = this.cached;
        if (viewModel != null) {
            return viewModel;
        }
        ViewModelStore store = (ViewModelStore) this.storeProducer.invoke();
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) this.factoryProducer.invoke();
        CreationExtras extras = (CreationExtras) this.extrasProducer.invoke();
        viewModel = new ViewModelProvider(store, factory, extras).get(this.viewModelClass.getJClass());
        this.cached = viewModel;
        return viewModel;
    }

    @Override
    public final boolean isInitialized() {
        return this.cached != null;
    }
}
