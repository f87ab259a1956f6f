/*
 * Holds a single ConfigSource reference set once at construction.
 */
package app.launcher;

public final class ConfigHolder4 {
    public final ConfigSource config;

    public ConfigHolder4(ConfigSource configSource) {
        this.config = configSource;
    }
}
