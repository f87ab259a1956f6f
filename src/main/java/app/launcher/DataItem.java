package app.launcher;

/**
 * What an {@link ItemListener} waiting in PermissionManager's requestTracker is handed: the user's answer to
 * the permission request ({@link PermissionResult2}).
 */
public interface DataItem {
}
