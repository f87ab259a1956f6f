/*
 * ViewModel factory that returns a new ConfigViewModel built with true for every requested class;
 * the extras overload defers to the plain one.
 */
package app.launcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactoryImpl implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class cls) {
        return new ConfigViewModel(true);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        return create(cls);
    }
}
