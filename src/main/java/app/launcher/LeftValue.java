package app.launcher;

/** The left-hand value a TaggedValue of kind 0 holds: one value, kept as it was handed in. */
public final class LeftValue {
    public final Object value;

    public LeftValue(Object value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "LeftValue(" + this.value + ")";
    }
}
