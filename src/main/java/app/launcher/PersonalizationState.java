package app.launcher;

import java.util.HashMap;

/**
 * What the personalization logger keeps: the lazy analytics logger it logs to ({@link #provider}, a
 * LazyValue of the EventLogger) and the choice id last logged for each config key.
 */
public final class PersonalizationState {
    public final LazyValue provider;
    public final HashMap assignments = new HashMap();

    public PersonalizationState(LazyValue provider) {
        this.provider = provider;
    }
}
