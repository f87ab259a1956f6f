package app.launcher;

/**
 * A label (CharSequence) made on first use by its initializer and kept from then on, such as the app
 * options' music title and summary (AppOptionsBuilder).
 */
public final class LazyLabel implements ValueSupplier {
    public CancellableJob initializer;
    public CharSequence value;

    public LazyLabel(CancellableJob initializer) {
        this.initializer = initializer;
    }

    @Override
    public CharSequence getValue() {
        if (this.initializer != null) {
            this.value = (CharSequence) this.initializer.invoke();
            this.initializer = null;
        }
        return this.value;
    }

    public String toString() {
        return this.initializer == null ? String.valueOf(this.value) : "Lazy value not initialized yet.";
    }
}
