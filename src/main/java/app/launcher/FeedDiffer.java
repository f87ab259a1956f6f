package app.launcher;

/**
 * The differ of the feed: it works out what changed between two loads of the feed's items. FeedPair
 * holds one together with the task source that is completed once the difference is worked out. Its
 * members show in no caller; the implementations stand behind it.
 */
public interface FeedDiffer {
}
