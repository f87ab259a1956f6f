package app.launcher;

/**
 * A key that DependencyFactory2 resolves (and does not pass on) when it builds WebSearchHolder.
 */
public interface MorningModeSettings {
}
