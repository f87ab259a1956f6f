package app.launcher;

/**
 * A source of the device's location: it tells whether location is on, and names the source of a
 * {@link LocationReading}.
 */
public interface LocationProvider {
    boolean isLocationEnabled();
}
