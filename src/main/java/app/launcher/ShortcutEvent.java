package app.launcher;

import org.koin.core.module.Module;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A module of bindings being declared (Koin's Module, under the name the first commit's module lambdas
 * get it by, e.g. BindingsModule): its instance factories are filed in the Koin module it holds.
 * When the module is made with createdAtStart, add() marks a factory for creation at start, which
 * CacheEvictor.evictAll does once the container runs (KoinScope.loadModules collects them).
 */
public final class ShortcutEvent {
    public final Module module;
    public final boolean active;
    /** The factories whose instance is made when the container starts. */
    public final List<ScopedProvider> eagerFactories = new ArrayList<>();

    public ShortcutEvent(boolean createdAtStart) {
        this.module = new Module(createdAtStart);
        this.active = createdAtStart;
    }

    /** Whether the module's single instances are made at start. */
    public final boolean isActive() {
        return this.active;
    }

    /** Marks the factory's instance to be made when the container starts. */
    public final void add(ScopedProvider factory) {
        if (!this.eagerFactories.contains(factory)) {
            this.eagerFactories.add(factory);
        }
    }

    /** Files a factory under its binding's key and the other types it is bound to. */
    public final void addInitializer(ScopedProvider factory) {
        this.module.indexPrimaryType(factory);
        this.module.indexSecondaryTypes(factory);
    }

    /** The module's factories by their index keys. */
    public final HashMap getBindings() {
        return this.module.getMappings();
    }
}
