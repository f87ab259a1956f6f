/*
 * Forwards registry lookups to a component stored in current. current starts null and is filled
 * through a callback registered on the Deferred host for when the host becomes available. Until
 * then, resolve returns the shared EMPTY provider and both boolean checks return false.
 */
package app.launcher;

import com.google.firebase.inject.Deferred;

import java.util.concurrent.atomic.AtomicReference;

public final class ScopedRegistry implements RegistryComponent {
    public static final EntryProvider EMPTY = new EntryProvider();
    public final AtomicReference current = new AtomicReference(null);
    public final Deferred host;

    public ScopedRegistry(Deferred host) {
        this.host = host;
        // The callback receives this registry; whenAvailable may run it later, or at once if host
        // is already available.
        SwitchCallback callback = new SwitchCallback(15, this);
        host.whenAvailable(callback);
    }

    // Delegates to the current component; falls back to EMPTY while none is set.
    @Override
    public final EntryProvider resolve(String qualifiedName) {
        RegistryComponent component = (RegistryComponent) this.current.get();
        return component == null ? EMPTY : ((ScopedRegistry) component).resolve(qualifiedName);
    }

    @Override
    public final boolean hasCurrent() {
        RegistryComponent component = (RegistryComponent) this.current.get();
        return component != null && ((ScopedRegistry) component).hasCurrent();
    }

    @Override
    public final boolean contains(String qualifiedName) {
        RegistryComponent component = (RegistryComponent) this.current.get();
        return component != null && ((ScopedRegistry) component).contains(qualifiedName);
    }
}
