package app.launcher;

import org.koin.core.Koin;

/**
 * The app's dependency container as the first commit's components see it: the running Koin instance
 * (org.koin), with its scope registry (under both names the callers use, registry and scopeRegistry) and
 * its root scope, where every app-wide binding is looked up. Components reach it through
 * MigrationHost.getKoin(), or KoinContainer.get() where they are no component.
 */
public final class KoinScope {
    public final Koin koin;
    public final KoinScopeRegistry scopeRegistry;
    public final KoinScopeRegistry registry;
    public final ComponentScope rootScope;
    /** The loaded modules' factories marked for creation at start (Koin's eager instances), made by CacheEvictor.evictAll. */
    public final java.util.List<ScopedProvider> eagerFactories = new java.util.ArrayList<>();

    public KoinScope(Koin koin) {
        this.koin = koin;
        this.scopeRegistry = new KoinScopeRegistry(koin.getScopeRegistry());
        this.registry = this.scopeRegistry;
        this.rootScope = this.scopeRegistry.rootScope;
    }

    /** Loads more project modules into the running container (Koin's loadModules). */
    public final void loadModules(java.util.List<ShortcutEvent> modules, boolean allowOverride) {
        java.util.List<org.koin.core.module.Module> koinModules = new java.util.ArrayList<>();
        for (ShortcutEvent module : modules) {
            koinModules.add(module.module);
            this.eagerFactories.addAll(module.eagerFactories);
        }
        this.koin.loadModules(koinModules, allowOverride, false);
    }
}
