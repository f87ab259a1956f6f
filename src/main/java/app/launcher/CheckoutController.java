package app.launcher;

import android.content.Context;

/**
 * The morning-mode notifier's cue source (ComponentContext.navigator): it holds the services that
 * ComponentFactory (case 26) hands it, and its card asks for the POST_NOTIFICATIONS permission from
 * {@link #context} (NotificationPermission.kt). The cues it posts go to {@link #sink}, the launcher's
 * cue board, with itself as their source.
 */
public final class CheckoutController {
    public final SettingsStore settingsStore;
    /** The notification services (NotificationHelper) the notifier posts through. */
    public final CartStore notifications;
    public final DialogHost dialogHost;
    public final Hashing hashing;
    public final ContentSource scope;
    /** The cue board this source posts its cues to. */
    public final ChatRepository sink;
    /** The application context the permission request is made from. */
    public final Context context;

    public CheckoutController(SettingsStore settingsStore, CartStore notifications, DialogHost dialogHost, Hashing hashing, ContentSource scope, ChatRepository sink) {
        this.settingsStore = settingsStore;
        this.notifications = notifications;
        this.dialogHost = dialogHost;
        this.hashing = hashing;
        this.scope = scope;
        this.sink = sink;
        this.context = notifications.context;
    }
}
