package app.launcher;

/**
 * A feed that lives in memory only: FeedRepository does not write its items to the Feed table when
 * they change.
 */
public interface TransientFeed {
}
