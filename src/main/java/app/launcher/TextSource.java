package app.launcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;

/**
 * A notification's quick-reply target: the notification entry, the action that takes the reply, that
 * action's free-text remote input (whose result key the reply is put under) and the intent that sends it.
 */
public final class TextSource {
    public final NotificationSource entry;
    public final Notification.Action action;
    public final RemoteInput remoteInput;
    public final PendingIntent actionIntent;

    public TextSource(NotificationSource entry, Notification.Action action, RemoteInput remoteInput) {
        this.entry = entry;
        this.action = action;
        this.remoteInput = remoteInput;
        this.actionIntent = action.actionIntent;
    }
}
