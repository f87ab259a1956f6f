package app.launcher;

/**
 * The DAO of the CustomIcon table (the icons the user picked for apps and shortcuts), as the launcher's
 * Room database hands it out (Database.customIconDao()); Room's generated implementation holds the
 * queries.
 */
public abstract class CustomIconDao {

    /**
     * The icon kept on the device for the shortcut of this id (the row's own icon, as BadgedIconLoader badges it),
     * or null where none is kept; Room's implementation holds the query.
     */
    public abstract android.graphics.drawable.Drawable loadCachedIcon(String name);

    /** The icon kept in the Shortcut row {@code id} (its icon column, badged as shown), or null. */
    public abstract byte[] getIcon(int id);

    /** The icon kept in the Shortcut row {@code id} without the work-profile badge (icon_not_badged), or null. */
    public abstract byte[] getIconNotBadged(int id);

    /** Keeps {@code icon} (PNG bytes) in the Shortcut row {@code id}: its icon column when {@code badged}, else icon_not_badged. */
    public abstract void storeIcon(int id, byte[] icon, boolean badged);
}
