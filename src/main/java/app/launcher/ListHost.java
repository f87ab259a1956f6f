package app.launcher;

/** The view that shows the list screen's items (the binding resolves it as SyncSource). */
public interface ListHost {
}
