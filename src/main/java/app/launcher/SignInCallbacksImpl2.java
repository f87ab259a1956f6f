package app.launcher;

import dralalio.launcher.savesystem.Database;

/**
 * What the launcher-activity controller needs to reload the apps of a work profile when the profile
 * becomes available, unavailable or unlocked: it hands these on to a new {@link AppsForUserLoader}.
 */
public final class SignInCallbacksImpl2 {
    public final ContentProvider data;
    public final AppsListener impressionTracker;
    public final Database eventsPerDay;
    public final BroadcastListener notificationListener;
    public final AccountSource listener;

    public SignInCallbacksImpl2(ContentProvider data, AppsListener appsListener, Database database,
                                BroadcastListener profileSource, AccountSource serialSource) {
        this.data = data;
        this.impressionTracker = appsListener;
        this.eventsPerDay = database;
        this.notificationListener = profileSource;
        this.listener = serialSource;
    }
}
