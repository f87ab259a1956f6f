/*
 * Pairs a database, checked non-null when built, with an integer version.
 */
package app.launcher;

public final class DatabaseVersion {
    public final SqlDatabase database;
    
    public final int version;
    
    public DatabaseVersion(SqlDatabase database, int i) {
        super();
        Checks.checkNotNull(database);
        this.database = database;
        this.version = i;
    }
}
