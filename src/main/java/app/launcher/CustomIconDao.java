package app.launcher;

/**
 * The DAO of the CustomIcon table (the icons the user picked for apps and shortcuts), as the launcher's
 * Room database hands it out (Database.customIconDao()); Room's generated implementation holds the
 * queries.
 */
public abstract class CustomIconDao {
}
