package app.launcher;

public final class ViewModelFactoryImpl implements ViewModelFactory {
    @Override
    public final ViewModel create(Class cls) {
        return new ConfigViewModel(true);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        return create(cls);
    }
}
