/*
 * Holds one ComponentConfigSource, set once at construction and never reassigned.
 */
package app.launcher;

public final class ConfigHolder3 {
    public final ComponentConfigSource config;

    public ConfigHolder3(ComponentConfigSource configSource) {
        this.config = configSource;
    }
}
