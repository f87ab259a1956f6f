package app.launcher;

/** Something that hands out a value, made at once or on first use. */
public interface ValueSupplier {
    Object getValue();
}
