package app.launcher;

import org.koin.core.Koin;
import org.koin.core.scope.Scope;

/**
 * The scope that the dependency container (Koin) hands a project definition as its first argument:
 * the definition's dependencies are looked up through it in the Koin scope it wraps. Every class key
 * form of the first commit is taken (Kotlin class, ClassReference, Java class), as are the project's
 * qualifiers (KeyQualifier) and parameters (ComponentParams or a Koin parameters function).
 */
public final class ComponentScope implements ServiceScope {
    public final Scope scope;

    public ComponentScope(Scope scope) {
        this.scope = scope;
    }

    @Override
    public final Object get(Object qualifier, Object key, Object parameters) {
        return this.scope.get(KoinBindings.keyOf(key), KoinBindings.qualifierOf(qualifier), KoinBindings.parametersOf(parameters));
    }

    @Override
    public final Object resolve(Object qualifier, Object key, Object parameters) {
        return get(qualifier, key, parameters);
    }

    /** The instance, or null where nothing is bound under the key. */
    public final Object getOrNull(Object qualifier, Object key, Object parameters) {
        return this.scope.getOrNull(KoinBindings.keyOf(key), KoinBindings.qualifierOf(qualifier), KoinBindings.parametersOf(parameters));
    }

    public final Koin getKoin() {
        return this.scope.getKoin();
    }

    @Override
    public final String toString() {
        return this.scope.toString();
    }

    /** The scope's instance lookups, as the first commit reaches them (rootScope.registry.resolve(...)): this scope. */
    public final ComponentScope registry = this;
    public final ComponentScope _registry = this;
}
