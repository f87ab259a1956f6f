package app.launcher;

/**
 * A component that sets itself up once, on first use or when asked. A subclass does its setup in
 * {@link #canInitialize()} and reads its state only after {@link #checkInitialized()}.
 */
public abstract class LazyComponent {
    public final Object host;
    public boolean initialized;

    protected LazyComponent(Object host) {
        this.host = host;
    }

    /** Does the setup; true when the component will mark itself initialized later, false to mark it now. */
    public abstract boolean canInitialize();

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!canInitialize()) {
            this.initialized = true;
        }
    }

    /** Sets the component up on first use. */
    public final void ensureReady() {
        if (!this.initialized) {
            initialize();
        }
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
