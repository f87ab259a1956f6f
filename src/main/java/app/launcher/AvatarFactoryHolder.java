package app.launcher;

/** Holds the launcher's one letter-avatar factory (ContactIconLoader's avatars). */
public final class AvatarFactoryHolder {
    public static final AvatarFactory Companion = new AvatarFactory();

    private AvatarFactoryHolder() {
    }
}
