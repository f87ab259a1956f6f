package app.launcher;

/**
 * The notification-dots service as the bindings hand it out: NotificationDotsController, which
 * tracks which apps have notifications and whether the dots are on. Callers that need its state
 * cast to it.
 */
public interface DrawerHost {
}
