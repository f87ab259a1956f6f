package app.launcher;

/**
 * What a {@link DelayedCallback} acts on when it runs: the named operation is cancelled, started or
 * finished.
 */
public interface CallbackTarget {
    void cancel(String name);

    void start(String name);

    void finish(String name);
}
