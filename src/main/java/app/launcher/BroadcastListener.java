package app.launcher;

/**
 * The launcher's user-profile manager as the bindings hand it out: UserHandleResolver, which maps user
 * profiles to their serial numbers and follows the profile broadcasts. Its users keep it and hand it on;
 * those that need its own members cast it to UserHandleResolver.
 */
public interface BroadcastListener {

    /** Called with each broadcast that ProfileRegistry receives, and its action. */
    void onReceive(android.content.Intent intent, String action);

    /**
     * Brings what the listener keeps about {@code key}'s package up to date (IconPackCache asks it before it
     * loads an engine's icon): the listener hears that package's "package changed" broadcast for its user.
     */
    default Object refresh(UserHandle2 key) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_PACKAGE_CHANGED,
                android.net.Uri.fromParts("package", key.packageName, null));
        if (key.user != null) {
            intent.putExtra(android.content.Intent.EXTRA_USER, key.user);
        }
        onReceive(intent, android.content.Intent.ACTION_PACKAGE_CHANGED);
        return kotlin.Unit.INSTANCE;
    }
}
