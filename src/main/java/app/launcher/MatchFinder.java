package app.launcher;

/**
 * The class of a synchronized collection, found once (TaskRunner's last kind): a batch's items that are
 * not of it get wrapped in a synchronized list before the loader fills them from another thread.
 */
public final class MatchFinder {
    public static Class matchedClass;
}
