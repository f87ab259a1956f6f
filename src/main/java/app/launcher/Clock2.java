package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import dralalio.launcher.savesystem.Database;

/** The clock the app-database jobs stamp their rows with, built with the services those jobs share. */
public final class Clock2 {

    public final Context context;
    public final SharedPreferences prefs;
    public final Database database;
    public final BroadcastListener listener;
    public final AppConfig config;
    public final Fetcher fetcher;

    public Clock2(Context context, SharedPreferences prefs, Database database, BroadcastListener listener, AppConfig config, Fetcher fetcher) {
        this.context = context;
        this.prefs = prefs;
        this.database = database;
        this.listener = listener;
        this.config = config;
        this.fetcher = fetcher;
    }

    /** The current time, in milliseconds since the epoch. */
    public final long now() {
        return System.currentTimeMillis();
    }
}
