package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings' services in one place, as the container's factory (ComponentFactory4, declared in
 * WidgetSync) builds it: the same services the deep-link handler is handed (preferences, the prefs
 * service, the list screen, sign-in, dialogs, the survey service, backups, morning mode) plus the account
 * session, the purchase UI and the app table.
 */
public final class SettingsRepository {
    public final Context context;
    public final SharedPreferences preferences;
    public final PrefsService prefsService;
    public final SyncScope syncScope;
    public final Marker4 signIn;
    public final Marker21 session;
    public final DialogHost dialogHost;
    public final PurchaseUiManager purchaseUiManager;
    public final AppDao appDao;
    public final ConfigRegistry configRegistry;
    public final BackupDao backupDao;
    public final MorningModeManager morningModeManager;

    public SettingsRepository(Context context, SharedPreferences preferences, PrefsService prefsService, SyncScope syncScope,
            Marker4 signIn, Marker21 session, DialogHost dialogHost, PurchaseUiManager purchaseUiManager, AppDao appDao,
            ConfigRegistry configRegistry, BackupDao backupDao, MorningModeManager morningModeManager) {
        this.context = context;
        this.preferences = preferences;
        this.prefsService = prefsService;
        this.syncScope = syncScope;
        this.signIn = signIn;
        this.session = session;
        this.dialogHost = dialogHost;
        this.purchaseUiManager = purchaseUiManager;
        this.appDao = appDao;
        this.configRegistry = configRegistry;
        this.backupDao = backupDao;
        this.morningModeManager = morningModeManager;
    }
}
