package app.launcher;

/** Makes one Source of a ListenerSet's Config. */
public interface SourceFactory {
    Source create();
}
