package app.launcher;

/**
 * The icon and widget-preview bitmap repository, a single of BindingsModule (ComponentFactory case 3), under the
 * names its jobs (LoadWidgetPreviewLambda, LoadBitmapLambda, BitmapSaveCoroutine: the widget picker's previews)
 * read its services by: the bitmap store, the icon settings (AppConfig), the bitmap cache, the custom-icon history
 * (Updater, as BadgedIconLoader takes it), the icon settings service and the icon pack settings (SettingsCallback,
 * which LoadBitmapLambda reads it as).
 */
public final class ProfileController {
    public final IconDao store;
    public final AppConfig config;
    public final IconCache cache;
    public final Updater historyDao;
    public final AuthManager iconSettings;
    public final SettingsCallback dispatcher;

    public ProfileController(IconDao store, AppConfig config, IconCache cache, Updater historyDao, AuthManager iconSettings, SettingsCallback dispatcher) {
        this.store = store;
        this.config = config;
        this.cache = cache;
        this.historyDao = historyDao;
        this.iconSettings = iconSettings;
        this.dispatcher = dispatcher;
    }
}
