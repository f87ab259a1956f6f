package app.launcher;

/**
 * The home feeds' store as the bindings hand it out (FeedRepository): the feed of each folder or
 * section, and the listeners told when feeds change. Callers that need more cast to FeedRepository.
 */
public interface FolderStore {
    /** Tells {@code listener} about every later change to the feeds. */
    void addFeedListener(ItemsChangeListener listener);

    /**
     * The feed of {@code icon}, created when it has none yet; null when the item is not attached,
     * or when {@code nonEmptyOnly} and the feed would be empty.
     */
    ChangeEvent getOrCreateFeed(IconRequest icon, boolean nonEmptyOnly);
}
