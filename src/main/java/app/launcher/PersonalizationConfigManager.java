package app.launcher;

/**
 * Logs the personalization assignments of the remote config values read: TaskRunner (kind 8) logs one
 * for a key and config on {@link #state}'s logger, once for each new choice.
 */
public final class PersonalizationConfigManager {
    public final PersonalizationState state;

    public PersonalizationConfigManager(PersonalizationState state) {
        this.state = state;
    }
}
