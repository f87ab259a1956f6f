package app.launcher;

/** Builder of {@link ConfigMessage}. */
public final class ConfigMessageBuilder extends ProtoBuilder {
    public ConfigMessageBuilder() {
        super(ConfigMessage.getDefaultInstance(), -1);
    }

    public final ConfigMessageBuilder setSubscriptionId(int subscriptionId) {
        copyOnWrite();
        ConfigMessage.setSubscriptionId((ConfigMessage) this.instance, subscriptionId);
        return this;
    }

    public final ConfigMessageBuilder setEnabled(ConfigValue enabled) {
        copyOnWrite();
        ConfigMessage.setEnabled((ConfigMessage) this.instance, enabled);
        return this;
    }

    public final ConfigMessageBuilder setCustomValueId(ConfigValue customValueId) {
        copyOnWrite();
        ConfigMessage.setCustomValueId((ConfigMessage) this.instance, customValueId);
        return this;
    }

    public final ConfigMessageBuilder setIsEnabled(boolean isEnabled) {
        copyOnWrite();
        ConfigMessage.setIsEnabled((ConfigMessage) this.instance, isEnabled);
        return this;
    }

    @Override
    public final ConfigMessage build() {
        return (ConfigMessage) super.build();
    }
}
