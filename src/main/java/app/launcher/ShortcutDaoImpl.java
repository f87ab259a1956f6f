package app.launcher;

/**
 * The Shortcut DAO that the launcher's database makes (Database.shortcutDao()): the queries of
 * ShortcutDao on that database.
 */
public final class ShortcutDaoImpl extends ShortcutDao {

   public ShortcutDaoImpl(AppDatabase db) {
      super(db);
   }
}
