package app.launcher;

/** A running subscription to a source of results; cancelling it stops the results. */
public interface Subscription {
    void cancel();
}
