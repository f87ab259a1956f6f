package app.launcher;

/**
 * How precise a {@link LocationReading} is: fine (GPS) or coarse (network).
 */
public enum Precision {
    FINE,
    COARSE
}
