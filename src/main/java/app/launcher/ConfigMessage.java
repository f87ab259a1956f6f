/*
 * Message class that holds a subscription id, an enabled flag and two ConfigValue fields, with one
 * bit in bitField0_ for each field's presence. The static setters store a value and set its bit,
 * and the has-methods test that bit. The object getters fall back to ConfigValue's default
 * instance while their field is unset. The static block creates and registers the shared default
 * instance once, and newBuilder derives every builder from it.
 */
package app.launcher;

public final class ConfigMessage extends GeneratedMessageBase {
    private static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 is subscriptionId, 2 is enabled, 4 is customValueId and 8 is isEnabled.
     * Each setter ORs in its own bit and never clears another.
     */
    private int bitField0_;
    private boolean isEnabled_;
    private int subscriptionId_;
    private ConfigValue enabled_;
    private ConfigValue customValueId_;

    static {
        ConfigMessage chunk = new ConfigMessage();
        DEFAULT_INSTANCE = chunk;
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, chunk);
    }

    public static void setSubscriptionId(final ConfigMessage c, final int i) {
        c.bitField0_ |= 0x1;
        c.subscriptionId_ = i;
    }

    public static void setEnabled(final ConfigMessage c, final ConfigValue c0) {
        c.enabled_ = c0;
        c.bitField0_ |= 2;
    }

    public static void setCustomValueId(final ConfigMessage c, final ConfigValue c0) {
        c.customValueId_ = c0;
        c.bitField0_ |= 4;
    }

    public static void setIsEnabled(final ConfigMessage c, final boolean b) {
        c.bitField0_ |= 0x8;
        c.isEnabled_ = b;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) ConfigMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return ConfigMessage.DEFAULT_INSTANCE;
    }

    /**
     * Switches on i - 1: 0 gives byte 1, 2 gives message info, 3 gives a fresh instance, 4 gives a
     * new builder and 5 gives the default instance. Any other value yields null, including i = 2.
     * For example, i = 4 maps to case 3 and returns an empty ConfigMessage.
     */
    @Override
    public final Object dynamicMethod(final int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                final Object[] args = {"", "", "", "", ""};
                return new ProtoInfo(ConfigMessage.DEFAULT_INSTANCE, "", args);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder();
            case 5:
                return ConfigMessage.DEFAULT_INSTANCE;
        }
        return null;
    }

    public final int getSubscriptionId() {
        return subscriptionId_;
    }

    public final boolean hasSubscriptionId() {
        return (bitField0_ & 1) != 0;
    }

    public final boolean hasIsEnabled() {
        return (bitField0_ & 8) != 0;
    }

    /**
     * Never returns null: while enabled_ is unset, it returns ConfigValue's default instance.
     */
    public final ConfigValue getEnabled() {
        ConfigValue c = enabled_;
        if (c == null) {
            c = ConfigValue.getDefaultInstance();
        }
        return c;
    }

    public final boolean hasCustomValueId() {
        return (bitField0_ & 4) != 0;
    }

    public final ConfigValue getCustomValueId() {
        ConfigValue c = customValueId_;
        if (c == null) {
            c = ConfigValue.getDefaultInstance();
        }
        return c;
    }

    /**
     * Reads false until setIsEnabled is called; hasIsEnabled tells an explicit false apart from an
     * unset one.
     */
    public final boolean isEnabled() {
        return isEnabled_;
    }
}
