package app.launcher;

/** A generated message: one weather state of a {@link WeatherSettings}, which repeats it. */
public final class WeatherState extends GeneratedMessageBase {
    private static final WeatherState DEFAULT_INSTANCE;

    static {
        WeatherState instance = new WeatherState();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(WeatherState.class, instance);
    }

    public static WeatherState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new WeatherState();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE, -1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
