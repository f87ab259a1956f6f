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
}
