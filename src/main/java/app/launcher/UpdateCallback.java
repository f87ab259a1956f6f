package app.launcher;

/** Told when the state it watches may have changed, so it can bring what depends on it up to date. */
public interface UpdateCallback {
    void updateEnabled();
}
