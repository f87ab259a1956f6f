/*
 * Groups preferences, remote config, launcher data and a lock object in one holder. The database
 * is read from the serializer when the object is built, so passing a null serializer throws
 * NullPointerException.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

public final class SettingsStore {

    public final SharedPreferences preferences;
    public final RemoteConfig converter;
    public final LauncherData serializer;
    public final Object lock;
    public final Database database;

    public SettingsStore(
            SharedPreferences preferences,
            RemoteConfig converter,
            LauncherData serializer,
            Object lock
    ) {
        this.preferences = preferences;
        this.converter = converter;
        this.serializer = serializer;
        this.lock = lock;
        this.database = serializer.database;
    }
}
