/*
 * Exposes one boolean flag, created once when the class loads and defaulting to false.
 */
package app.launcher;

public final class AttributionFlags implements FlagHolder {
    public static final Flag serviceEnabledFlag;

    static {
        serviceEnabledFlag = new FlagReader(MeasurementUris.getMeasurementUri(), true, true).booleanFlag("measurement.rb.attribution.service", false);
    }
}
