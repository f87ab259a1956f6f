package app.launcher;

/** Where the list screen's input events come from (the binding resolves it as SyncHandler). */
public interface EventSource {
}
