package app.launcher;

/** A user (profile) of the device whose notifications the notification dots hold, by its handle. */
public final class UserProfile {
    public final UserHandle2 handle;

    public UserProfile(UserHandle2 handle) {
        this.handle = handle;
    }
}
