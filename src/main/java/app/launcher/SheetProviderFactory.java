/*
 * A provider that builds one of two objects, chosen by a fixed integer: variant 0 yields a
 * MainLauncher and any other value yields a SheetModel. Both branches use the same nine provider
 * slots in the same order. The type each slot supplies depends on the variant, so the field names
 * fit only some of its uses.
 */
package app.launcher;

import javax.inject.Provider;

public final class SheetProviderFactory implements Provider {
    public final Provider contextProvider;
    public final Provider dataProvider;
    public final Provider extraProvider;
    public final Provider appContextProvider;
    public final Provider listenerProvider;
    public final Provider optionsProvider;
    public final Provider serviceProvider;
    public final Provider settingsProvider;
    /**
     * Fixed at construction; 0 selects MainLauncher, every other value selects SheetModel.
     */
    public final int variant;
    public final Provider taskQueueProvider;

    /**
     * Parameters are not stored in field declaration order: the third argument becomes
     * taskQueueProvider and the fourth serviceProvider, which matches the argument order used in
     * get().
     */
    public SheetProviderFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, int i) {
        this.variant = i;
        this.contextProvider = provider;
        this.dataProvider = provider2;
        this.taskQueueProvider = provider3;
        this.serviceProvider = provider4;
        this.listenerProvider = provider5;
        this.appContextProvider = provider6;
        this.optionsProvider = provider7;
        this.settingsProvider = provider8;
        this.extraProvider = provider9;
    }

    @Override
    public final Object get() {
        // variant selects which object this factory builds
        switch (this.variant) {
            case 0:
                // contextProvider is cast to ContextProvider and read through getContext() instead
                // of get(). The service, options and settings slots are wrapped with
                // ExecutorProvider.asServiceProvider rather than resolved now.
                return new MainLauncher(((ContextProvider) this.contextProvider).getContext(), (ItemRepository) this.dataProvider.get(), (SheetModel) this.taskQueueProvider.get(), ExecutorProvider.asServiceProvider(this.serviceProvider), (ImageLoader) this.listenerProvider.get(), (IconLoader) this.appContextProvider.get(), ExecutorProvider.asServiceProvider(this.optionsProvider), ExecutorProvider.asServiceProvider(this.settingsProvider), (ItemFactory) this.extraProvider.get());
            default:
                // Here contextProvider supplies an ItemRepository, and dataProvider is wrapped
                // instead of resolved.
                return new SheetModel((ItemRepository) this.contextProvider.get(), ExecutorProvider.asServiceProvider(this.dataProvider), (TaskQueue) this.taskQueueProvider.get(), (ReactiveSplitter) this.serviceProvider.get(), (SheetListener) this.listenerProvider.get(), (AppContextHolder) this.appContextProvider.get(), (SheetOptions) this.optionsProvider.get(), (SheetSettings) this.settingsProvider.get(), (SheetExtras) this.extraProvider.get());
        }
    }
}
