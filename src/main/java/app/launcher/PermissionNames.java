package app.launcher;

/**
 * The runtime permissions the launcher checks by number (PermissionStatusChecker): {@link #PERMISSION} is the one
 * a notification needs, POST_NOTIFICATIONS (Android 13 on; before that ContextHelper2 answers from the app's
 * notification setting).
 */
public final class PermissionNames {
    /** The number of POST_NOTIFICATIONS in {@link #NAMES}. */
    public static final int PERMISSION = 0;

    /** The permissions' names, by number. */
    public static final String[] NAMES = {"android.permission.POST_NOTIFICATIONS"};

    private PermissionNames() {
    }
}
