package app.launcher;

/** The script runtime's environment: the log that the scripts' log() calls write to. */
public final class ScriptRuntime {
    public final LogSink cacheStore;

    public ScriptRuntime(LogSink cacheStore) {
        this.cacheStore = cacheStore;
    }
}
