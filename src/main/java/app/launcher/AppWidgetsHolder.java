package app.launcher;

/**
 * The launcher's item feeds (favourites, saved, recent, hidden... lists) as the rest of the app
 * holds them: FeedRepository implements it and is bound under it, and the holders cast it back to
 * FeedRepository to reach its feeds and listeners.
 */
public interface AppWidgetsHolder extends FolderStore {

    /** The item infos that no feed lists any more (FeedRepository.unusedItemInfos). */
    java.util.List<IconRequest> unusedItemInfos();

    /** The favorites (FeedRepository.pinnedFeed), where a pinned or added item goes. */
    ChangeEvent getPinnedFeed();
}
