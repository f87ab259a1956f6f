package app.launcher;

/** The screens waiting to be shown after the current one (the binding resolves it as SyncPolicy). */
public interface ScreenQueue {
}
