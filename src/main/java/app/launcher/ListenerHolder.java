package app.launcher;

import dralalio.launcher.notification.NotificationListener;

/**
 * Holds the launcher's notification listener service while the system has it connected: the
 * service registers itself on connect and clears itself on disconnect; the notification dots and
 * the player ask {@link #get()} (null while no listener runs).
 */
public final class ListenerHolder {
    private static volatile NotificationListener current;

    private ListenerHolder() {
    }

    public static NotificationListener get() {
        return current;
    }

    public static void set(NotificationListener listener) {
        current = listener;
    }

    /** Clears the holder if {@code listener} is still the one held. */
    public static void clear(NotificationListener listener) {
        if (current == listener) {
            current = null;
        }
    }
}
