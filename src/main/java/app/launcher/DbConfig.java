package app.launcher;

import android.content.Context;

/**
 * How a database is opened (SwitchLambda kind 2 makes its open helper from it when first read): its file
 * name (null for an in-memory database), whether the file goes to the no-backup folder, its version, the
 * callbacks that create and upgrade its schema, and whether write-ahead logging is on.
 */
public final class DbConfig {
    public final Context context;
    public final String fileName;
    public final boolean useNoBackup;
    public final int version;
    public final DatabaseHelper.Callback factory;
    public final boolean walEnabled;

    public DbConfig(Context context, String fileName, boolean useNoBackup, int version, DatabaseHelper.Callback factory, boolean walEnabled) {
        this.context = context;
        this.fileName = fileName;
        this.useNoBackup = useNoBackup;
        this.version = version;
        this.factory = factory;
        this.walEnabled = walEnabled;
    }
}
