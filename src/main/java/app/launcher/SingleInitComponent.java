package app.launcher;

public abstract class SingleInitComponent extends BaseComponent {
    public boolean initialized;

    public SingleInitComponent(RecordStore recordStore) {
        super(recordStore);
        ((RecordStore) this.wrapper).pendingDisposable++;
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
        if (!isInitializationSkipped()) {
            ((RecordStore) this.wrapper).onInitialize();
            this.initialized = true;
        }
    }

    public abstract boolean isInitializationSkipped();
}
