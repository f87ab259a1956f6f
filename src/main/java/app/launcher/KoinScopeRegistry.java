package app.launcher;

import org.koin.core.registry.ScopeRegistry;

/**
 * The container's scope registry (Koin's ScopeRegistry) with its root scope as a field, as the first
 * commit's components read it (getKoin().scopeRegistry.rootScope.get(...)).
 */
public final class KoinScopeRegistry {
    public final ScopeRegistry registry;
    public final ComponentScope rootScope;

    public KoinScopeRegistry(ScopeRegistry registry) {
        this.registry = registry;
        this.rootScope = new ComponentScope(registry.getRootScope());
    }
}
