package app.launcher;

/**
 * The DAO of the launcher's settings backups, as the bindings hand it out. The survey and deep-link
 * handlers are given it; the database's implementation stands behind it.
 */
public interface BackupDao {
}
