package app.launcher;

import java.util.concurrent.atomic.AtomicReference;

public final class ScopedRegistry implements RegistryComponent {
    public static final EntryProvider EMPTY = new EntryProvider();
    public final AtomicReference current = new AtomicReference(null);
    public final DeferredHandle host;

    public ScopedRegistry(DeferredHandle host) {
        this.host = host;
        SwitchCallback callback = new SwitchCallback(15, this);
        ((LazySupplier) host).addListener(callback);
    }

    // Delegates to the current component; falls back to EMPTY while none is set.
    public final EntryProvider resolve(String qualifiedName) {
        RegistryComponent component = (RegistryComponent) this.current.get();
        return component == null ? EMPTY : ((ScopedRegistry) component).resolve(qualifiedName);
    }

    public final boolean hasCurrent() {
        RegistryComponent component = (RegistryComponent) this.current.get();
        return component != null && ((ScopedRegistry) component).hasCurrent();
    }

    public final boolean contains(String qualifiedName) {
        RegistryComponent component = (RegistryComponent) this.current.get();
        return component != null && ((ScopedRegistry) component).contains(qualifiedName);
    }
}
