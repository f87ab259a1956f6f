package app.launcher;

/**
 * Reads the current value of a remote flag ({@link FlagCache}) from the measurement configuration; it
 * may throw IllegalStateException or SecurityException while that configuration can't be read.
 */
public interface FlagValueSupplier {
    Object get();
}
