package app.launcher;

public final class ConfigHolder3 {
    public final ConfigSource config;

    public ConfigHolder3(ConfigSource configSource) {
        this.config = configSource;
    }
}
