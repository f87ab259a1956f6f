package app.launcher;

/**
 * The lock that loads of drawables and texts from the app's resources take (as androidx's ContextCompat
 * keeps one for its resource lookups): the weather page's location row takes it before it reads its icon
 * and header.
 */
public final class ResourceSync {
    public static final Object LOCK = new Object();

    private ResourceSync() {
    }
}
