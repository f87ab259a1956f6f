package app.launcher;

import android.content.SharedPreferences;

/**
 * A single of BindingsModule (ComponentFactory case 0) made with the event bus, the Niagara worker, the chat
 * history, the purchase screens' manager, the app settings, the remote configuration and the preferences: the
 * host of the account and Pro cards' buttons (ClickHandler2). {@code context} opens the purchase screen (the
 * purchase screens' manager is the purchase presenter), {@code host} is the account's sign-in flow (bound as
 * Marker4). It answers nothing about the purchase state.
 */
public final class ChatController {
    public final ChatRepository eventBus;
    public final AlarmWorker alarmWorker;
    public final ChatHistory history;
    public final PurchaseUiManager purchaseUiManager;
    public final AppSettings appSettings;
    public final RemoteConfig remoteConfig;
    public final SharedPreferences preferences;
    public final ChatContextImpl context;
    public final Marker4 host;

    public ChatController(ChatRepository eventBus, AlarmWorker alarmWorker, ChatHistory history, PurchaseUiManager purchaseUiManager, AppSettings appSettings, RemoteConfig remoteConfig, SharedPreferences preferences) {
        this.eventBus = eventBus;
        this.alarmWorker = alarmWorker;
        this.history = history;
        this.purchaseUiManager = purchaseUiManager;
        this.appSettings = appSettings;
        this.remoteConfig = remoteConfig;
        this.preferences = preferences;
        this.context = new ChatContextImpl((PurchaseProPresenter) purchaseUiManager);
        this.host = (Marker4) KoinContainer.get().rootScope.get(null, ServiceKey.of(Marker4.class), null);
    }
}
