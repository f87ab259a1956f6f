/*
 * Message type holding a WeatherLocation and a list of WeatherState values, tracked with a bit
 * field. A static block creates the default instance and registers it with GeneratedMessageBase.
 * dynamicMethod maps request codes to the objects the base class asks for.
 */
package app.launcher;

public final class WeatherSettings extends GeneratedMessageBase {
    private static final WeatherSettings DEFAULT_INSTANCE;

    static {
        WeatherSettings instance = new WeatherSettings();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(WeatherSettings.class, instance);
    }

    private int bitField0_;
    private WeatherLocation location;
    /**
     * Starts as the shared empty list, so getState never returns null.
     */
    private ProtoList state = IntListFactory.EMPTY;

    public static WeatherSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // app.launcher.GeneratedMessageBase
    public final Object dynamicMethod(int i) {
        // Shifts the request code down by one: 1 returns byte 1, 3 returns ProtoInfo, 4 returns a
        // new message, 5 returns a ProtoBuilder and 6 returns the default instance. Every other
        // code, including 2, returns null. For example, i = 4 gives i2 = 3, so it returns new
        // WeatherSettings().
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new WeatherSettings();
            }
            if (i2 == 4) {
                return new ProtoBuilder(9, null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", WeatherState.class, ""});
    }

    public final WeatherLocation getLocation() {
        WeatherLocation weatherLocation = this.location;
        // Never returns null: an unset location falls back to WeatherLocation's default instance.
        return weatherLocation == null ? WeatherLocation.getDefaultInstance() : weatherLocation;
    }

    public final ProtoList getState() {
        return this.state;
    }
}
