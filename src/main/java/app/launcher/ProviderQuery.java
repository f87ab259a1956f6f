package app.launcher;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;

/** The framework's per-package widget provider query (API 26). */
public final class ProviderQuery {

    /** The widget providers of one package in one user profile. */
    public static List<AppWidgetProviderInfo> queryProviders(AppWidgetManager manager, String packageName,
            UserHandle user) {
        return new ArrayList<>(manager.getInstalledProvidersForPackage(packageName, user));
    }
}
