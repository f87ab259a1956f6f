package app.launcher;

import android.content.SharedPreferences;

/**
 * A single of BindingsModule (ComponentFactory case 28) that LifecycleStarter is made with: it waits on the
 * home activity's lifecycle through {@link #launcher} (the ActivityLauncher, bound as CalendarSource) and asks
 * for a store review through {@link #contactStore} (the review prompt manager).
 */
public final class ContactController {
    public final SharedPreferences preferences;
    public final BillingState billingState;
    public final ChatRepository chatRepository;
    public final CalendarSource launcher;
    public final ContactStore contactStore;
    public final EventDispatcher eventDispatcher;
    public final ContentSource contentSource;
    public final RemoteConfig remoteConfig;

    public ContactController(SharedPreferences preferences, BillingState billingState, ChatRepository chatRepository, CalendarSource launcher, ContactStore contactStore, EventDispatcher eventDispatcher, ContentSource contentSource, RemoteConfig remoteConfig) {
        this.preferences = preferences;
        this.billingState = billingState;
        this.chatRepository = chatRepository;
        this.launcher = launcher;
        this.contactStore = contactStore;
        this.eventDispatcher = eventDispatcher;
        this.contentSource = contentSource;
        this.remoteConfig = remoteConfig;
    }
}
