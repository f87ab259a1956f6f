/*
 * Groups the calendar source, sync scope, shared preferences and app config that a screen needs,
 * so they travel as one holder whose final fields are fixed at construction.
 */
package app.launcher;

import android.content.SharedPreferences;

public final class ScreenDependencies {
    public final CalendarSource host;
    public final SyncScope adapter;
    public final SharedPreferences preferences;
    public final AppConfig store;

    public ScreenDependencies(CalendarSource host, SyncScope adapter, SharedPreferences preferences, AppConfig store) {
        this.host = host;
        this.adapter = adapter;
        this.preferences = preferences;
        this.store = store;
    }
}
