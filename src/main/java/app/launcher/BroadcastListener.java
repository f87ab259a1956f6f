package app.launcher;

/**
 * The launcher's user-profile manager as the bindings hand it out: UserHandleResolver, which maps user
 * profiles to their serial numbers and follows the profile broadcasts. Its users keep it and hand it on;
 * those that need its own members cast it to UserHandleResolver.
 */
public interface BroadcastListener {

    /** Called with each broadcast that ProfileRegistry receives, and its action. */
    void onReceive(android.content.Intent intent, String action);
}
