package app.launcher;

/**
 * What the notification listener service tells the notification dots controller while it is connected:
 * the media player to show ({@link #post}) and a change of one package's notification dot
 * ({@link #dispatchUpdate}). The controller hands both on to its listeners.
 */
public interface NotificationCallbacks extends StateListener2 {

    /** The media session to show in the player changed ({@code config} is null when none plays). */
    void post(PlayerConfig config);

    /** The notifications of {@code user}'s package changed; {@code added} is true when its dot's count changed (one was posted or went). */
    void dispatchUpdate(UserHandle2 user, DotEntry entry, boolean added);

    /** The dots registry's listener call ({@link EntryRegistry}): a change of one package's dot. */
    @Override
    default void onStateChanged(UserHandle2 user, StateInfo entry, boolean added) {
        dispatchUpdate(user, (DotEntry) entry, added);
    }
}
