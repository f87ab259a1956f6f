package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

/**
 * The settings' model as ServiceFactory2 makes it from the container: the preferences, the scope its work runs on,
 * the items and their icons, the search index, the usage and notification trackers, the theme settings, the
 * shortcuts and the app's context, which the settings' screens read.
 */
public final class SettingsModel {
    public final SharedPreferences preferences;
    public final CoroutineScope scope;
    public final ItemSource itemSource;
    public final IconProvider iconProvider;
    public final SearchIndex searchIndex;
    public final UsageTracker usageTracker;
    public final ThemeSettings themeSettings;
    public final ShortcutStore shortcutStore;
    public final Context context;
    public final NotificationTracker notificationTracker;

    public SettingsModel(SharedPreferences preferences, CoroutineScope scope, ItemSource itemSource, IconProvider iconProvider, SearchIndex searchIndex, UsageTracker usageTracker, ThemeSettings themeSettings, ShortcutStore shortcutStore, Context context, NotificationTracker notificationTracker) {
        this.preferences = preferences;
        this.scope = scope;
        this.itemSource = itemSource;
        this.iconProvider = iconProvider;
        this.searchIndex = searchIndex;
        this.usageTracker = usageTracker;
        this.themeSettings = themeSettings;
        this.shortcutStore = shortcutStore;
        this.context = context;
        this.notificationTracker = notificationTracker;
    }
}
