package app.launcher;

/** Hands out a value (a flag, a count, a time) each time it is asked; the flag readers implement it. */
public interface BooleanSupplier {
    Object get();
}
