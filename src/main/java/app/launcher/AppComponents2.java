/*
 * Bundles eight application dependencies into public final fields that the constructor sets once,
 * so one object can be handed around in place of eight separate arguments. The class holds no
 * logic of its own.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

/**
 * App dependencies.
 */
public final class AppComponents2 {
    public final AlarmDataHolder context;
    public final Database database;
    public final AccountSource repository;
    public final LazyValueBox scheduler;
    public final ShortcutFactory clock;
    public final Environment logger;
    public final PlainMarker analytics;
    public final SharedPreferences preferences;

    /**
     * Stores each argument unchanged and checks none for null, so a null argument is kept as a
     * null field.
     */
    public AppComponents2(AlarmDataHolder context,
                          Database database,
                          AccountSource repository,
                          LazyValueBox scheduler,
                          ShortcutFactory clock,
                          Environment logger,
                          PlainMarker analytics,
                          SharedPreferences preferences) {
        this.context = context;
        this.database = database;
        this.repository = repository;
        this.scheduler = scheduler;
        this.clock = clock;
        this.logger = logger;
        this.analytics = analytics;
        this.preferences = preferences;
    }
}
