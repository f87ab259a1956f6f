package app.launcher;

/** Receives the list screen's new data (the binding resolves it as SyncConfig). */
public interface ListChangeCallback {
}
