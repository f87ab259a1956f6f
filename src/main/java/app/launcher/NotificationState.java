package app.launcher;

import java.util.ArrayList;
import java.util.Collection;

/** The notifications the notification dots hold for a user (NotificationDotsController.getNotificationState). */
public final class NotificationState {
    public final ArrayList<NotificationSource> sources;

    public NotificationState(Collection<NotificationSource> sources) {
        this.sources = new ArrayList<>(sources);
    }
}
