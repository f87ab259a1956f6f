package app.launcher;

/**
 * The outcome of resolving an item for the analytics-tracked actions: {@link ResolvedPair} keeps it with
 * the tracker that reports it.
 */
public interface Resolution {
}
