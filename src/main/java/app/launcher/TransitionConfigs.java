package app.launcher;

/** The screen transitions the list screen may run (the binding resolves it as SyncSettings). */
public interface TransitionConfigs {
}
