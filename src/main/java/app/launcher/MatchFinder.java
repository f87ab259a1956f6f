package app.launcher;

/**
 * Two things under one name. Statically, the class of a synchronized collection, found once (TaskRunner's last
 * kind): a batch's items that are not of it get wrapped in a synchronized list before the loader fills them from
 * another thread. As a base class, a subscriber to a source of results (ResultSubscriber): the source hands it the
 * {@link Subscription} that ends it once it runs, or the error it failed with.
 */
public abstract class MatchFinder {
    public static Class matchedClass;

    /** The source runs: {@code subscription} cancels it. */
    public abstract void onSubscribe(Subscription subscription);

    /** The source failed with {@code throwable}; nothing more comes from it. */
    public abstract void onError(Throwable throwable);
}
