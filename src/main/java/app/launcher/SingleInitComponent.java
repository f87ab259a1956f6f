/*
 * Base component that allows initialize() only once. Each construction bumps stats.loads and each
 * non-skipped initialization bumps stats.hits. Subclasses decide through isInitializationSkipped
 * whether a call counts.
 */
package app.launcher;

public abstract class SingleInitComponent extends BaseComponent {
    public boolean initialized;

    public SingleInitComponent(ComponentConfig config) {
        super(config);
        this.stats.loads++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // When skipped, initialized stays false, so initialize() may be called again and
        // checkInitialized() still throws.
        if (!isInitializationSkipped()) {
            this.stats.hits++;
            this.initialized = true;
        }
    }

    public abstract boolean isInitializationSkipped();
}
