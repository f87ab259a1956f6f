package app.launcher;

public final class ConstantSupplier implements ValueProvider {
    public final Object value;

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }
}
