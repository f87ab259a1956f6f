package app.launcher;

/** A generated message holding one config value; {@link ConfigMessage} nests it. Its builder is {@link DefaultContextHolder}. */
public final class ConfigValue extends GeneratedMessageBase {
    private static final ConfigValue DEFAULT_INSTANCE;

    static {
        ConfigValue instance = new ConfigValue();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(ConfigValue.class, instance);
    }

    public static ConfigValue getDefaultInstance() {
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
                return new ConfigValue();
            case 4:
                return new DefaultContextHolder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
