package app.launcher;

import android.appwidget.AppWidgetProviderInfo;

import java.util.ArrayList;

/** The installed widget providers, as the widget picker asks for them (Scope2). */
public interface WidgetRepository {
    /** The providers of {@code key}'s app, or of every app and profile where it is null; {@code excludeHidden} leaves out those hidden from pickers. */
    ArrayList<AppWidgetProviderInfo> getWidgetProviders(ComponentKey key, boolean excludeHidden);
}
