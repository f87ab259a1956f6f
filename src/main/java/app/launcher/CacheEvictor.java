package app.launcher;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

/**
 * The container's start (Koin's KoinApplication, as startKoin hands it to its declaration block,
 * ShortcutMigration variant 0): the application is made and registered as the app's one container
 * (GlobalContext), registry is that container as KoinContainer.get() gives it, enabled its allowOverride,
 * and evictAll makes the singletons marked for creation at start (KoinApplication.createEagerInstances).
 */
public final class CacheEvictor {
    public final KoinApplication application;
    public final KoinScope registry;
    public final boolean enabled;

    public CacheEvictor() {
        this.application = KoinApplication.Companion.init();
        GlobalContext.INSTANCE.startKoin(this.application);
        this.registry = KoinContainer.get();
        this.enabled = true;
    }

    public final void evictAll() {
        Logger launcher = this.registry.koin.getLogger();
        launcher.isAt(Level.DEBUG);
        long t0 = System.nanoTime();

        this.application.createEagerInstances();
        for (ScopedProvider factory : this.registry.eagerFactories) {
            factory.get(new org.koin.core.instance.InstanceContext(launcher, this.registry.koin.getScopeRegistry().getRootScope(), null));
        }

        // elapsed time in milliseconds; computed but not used
        Double d = (double) (System.nanoTime() - t0);
        Double res = (double) d / (double) 1000000;
        res.doubleValue();

        launcher.isAt(Level.DEBUG);
    }
}
