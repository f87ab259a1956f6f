package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What every settings screen is built with (the container binds one for all of them, DependencyFactory2):
 * the context and preferences the screens read and write, and the services their entries call on.
 */
public final class Payload {
    public final Context context;
    public final SharedPreferences preferences;
    public final ActionRepository actions;
    public final PurchaseUiManager purchaseUiManager;
    public final RemoteConfig remoteConfig;
    public final BatteryHost battery;
    public final DialogHost dialogHost;
    public final AnalyticsTracker analytics;
    public final ContentProvider contentProvider;

    public Payload(Context context, SharedPreferences preferences, ActionRepository actions,
                   PurchaseUiManager purchaseUiManager, RemoteConfig remoteConfig, BatteryHost battery,
                   DialogHost dialogHost, AnalyticsTracker analytics, ContentProvider contentProvider) {
        this.context = context;
        this.preferences = preferences;
        this.actions = actions;
        this.purchaseUiManager = purchaseUiManager;
        this.remoteConfig = remoteConfig;
        this.battery = battery;
        this.dialogHost = dialogHost;
        this.analytics = analytics;
        this.contentProvider = contentProvider;
    }
}
