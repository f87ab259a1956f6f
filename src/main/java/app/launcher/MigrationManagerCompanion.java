package app.launcher;

/** The companion object of the migration manager (LauncherService.2.java); it holds no state. */
public final class MigrationManagerCompanion {
    public MigrationManagerCompanion() {
    }
}
