package app.launcher;

/**
 * The settings of the launcher's JSON format (ResponseContext.config) that its decoders read; {@code enabled}:
 * whether enum values are matched case-insensitively (the format keeps enum names exact, as kotlinx's Json
 * does unless told otherwise).
 */
public final class ResponseConfig {
    public final boolean enabled;

    public ResponseConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
