package app.launcher;

import android.content.SharedPreferences;

/**
 * A single of BindingsModule (ComponentFactory case 0) made with the event bus, the Niagara worker, the chat
 * history, the purchase screens' manager, the app settings, the remote configuration and the preferences. No
 * file in the build reads it or calls a member of it: it keeps what the binding hands it, and it answers
 * nothing about the purchase state.
 */
public final class ChatController {
    public final ChatRepository eventBus;
    public final AlarmWorker alarmWorker;
    public final ChatHistory history;
    public final PurchaseUiManager purchaseUiManager;
    public final AppSettings appSettings;
    public final RemoteConfig remoteConfig;
    public final SharedPreferences preferences;

    public ChatController(ChatRepository eventBus, AlarmWorker alarmWorker, ChatHistory history, PurchaseUiManager purchaseUiManager, AppSettings appSettings, RemoteConfig remoteConfig, SharedPreferences preferences) {
        this.eventBus = eventBus;
        this.alarmWorker = alarmWorker;
        this.history = history;
        this.purchaseUiManager = purchaseUiManager;
        this.appSettings = appSettings;
        this.remoteConfig = remoteConfig;
        this.preferences = preferences;
    }
}
