package app.launcher;

/** Hands out the one flags host it was given (Suppliers.ofInstance). */
public final class FlagsHostSupplier implements ValueSupplier {
    public final FlagsHostSource instance;

    public FlagsHostSupplier(FlagsHostSource instance) {
        this.instance = instance;
    }

    @Override
    public final Object getValue() {
        return this.instance;
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + this.instance + ")";
    }
}
