/*
 * Guards a one-time setup: initialize runs the subclass hook once and then sets the flag that
 * checkInitialized demands, throwing on a second call.
 */
package app.launcher;

public abstract class AbstractCache extends BaseComponent {

    public boolean initialized;

    public AbstractCache(ComponentConfig config) {
        super(config);
        stats.loads++;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (!initialized) {
            onInitialize();
            stats.hits++;
            // The flag is set only after onInitialize returns, so a hook that throws leaves it
            // false and initialize may be called again.
            initialized = true;
        } else {
            throw new IllegalStateException("Can't initialize twice");
        }
    }

    public abstract void onInitialize();
}
