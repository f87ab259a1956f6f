/*
 * Reads and writes rows of the App table through an AppDatabase: lookups by id, by user, package
 * and activity class, or by package; bulk insert and delete; and icon reads and writes. Each path
 * calls database.assertNotMainThread() before its statement runs, either directly or through the
 * method it delegates to. Queries acquire a SqlQuery, bind positional arguments, read a Cursor,
 * and then close the cursor and release the statement in a finally block. Writes run inside a
 * transaction that is marked successful only after the statement returns, so an exception leaves
 * nothing committed. getApp, getAll and getAppsByPackage all map rows into AppInfo in the same
 * way, passing normalized_label through labelCache.
 */
package app.launcher;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

/**
 * Implements IconDao, whose write put sends icon bytes to setIcon. Every other method here is a
 * direct query or update on the App table.
 */
public final class AppDao implements IconDao {
   public final AppDatabase database;
   public final InsertAdapter insertAdapter;
   public final UpdateAdapter updateAdapter;
   /**
    * One CategoryConverter shared by the three full-row readers. Each mapped row's
    * normalized_label text goes through its toNames before it is stored on the AppInfo.
    */
   public final CategoryConverter labelCache;
   /**
    * Held for the DAO's lifetime. setIcon acquires a compiled statement from it and always hands
    * that statement back through release in a finally block, even when the update throws.
    */
   public final AppIconQuery setIconStatement;
   /**
    * Used only by deleteAll. That method executes the acquired statement with no arguments bound,
    * so its SQL must take no parameters.
    */
   public final AppIconQuery deleteAllStatement;

   public AppDao(AppDatabase db) {
      this.database = db;
      this.labelCache = new CategoryConverter(5);
      // Unlike the two AppIconQuery fields, both adapters receive this DAO as well as the
      // database.
      this.insertAdapter = new InsertAdapter(this, db, 7);
      this.updateAdapter = new UpdateAdapter(this, db, 1);
      this.setIconStatement = new AppIconQuery(db, 0);
      this.deleteAllStatement = new AppIconQuery(db, 1);
   }

   /** The id of the app row of this user serial, package and activity class (null where none): the search's recent apps. */
   public Integer findAppId(long user, String packageName, String className) {
      // Pure delegate, so its null and first-row rules are those of getAppId.
      return getAppId(user, packageName, className);
   }

   public Integer getAppId(long _tmpUser, String _tmpPackage_name, String _tmpClass_name) {
      // The SQL lists package, class and user in that order, and the bind calls below use
      // positions 1, 2 and 3 to match. Reordering either side silently swaps which argument is
      // compared with which column.
      final SqlQuery _statement = SqlQuery.acquire(3, "\n        SELECT id FROM App\n        WHERE package_name = (?)\n            AND class_name = (?)\n            AND user = (?)\n        ");
      _statement.bindString(1, _tmpPackage_name);
      _statement.bindString(2, _tmpClass_name);
      _statement.bindLong(3, _tmpUser);
      this.database.assertNotMainThread();
      final Cursor _cursor = this.database.query(_statement, null);
      Integer _result1;
      try {
         // Only the first row is read. If two rows share this user, package and class, the id of
         // whichever row SQLite returns first wins. The result is null both when no row matches
         // and when the id column is NULL.
         if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result1 = _cursor.getInt(0);
         } else {
            _result1 = null;
         }
      } finally {
         // Runs in finally, so the cursor is closed and the statement released even when reading
         // the column throws.
         _cursor.close();
         _statement.release();
      }

      return _result1;
   }

   public void deleteByIds(ArrayList<Integer> ids) {
      this.database.assertNotMainThread();
      // Builds the IN list at run time because its length depends on the argument. Binding below
      // fills positions 1 to size, so the text appended by FlagConfig.appendPlaceholders must hold
      // exactly size parameters for the two to line up.
      final StringBuilder builder = new StringBuilder();
      builder.append("DELETE FROM App WHERE id IN (");
      final int size = ids.size();
      FlagConfig.appendPlaceholders(size, builder);
      builder.append(")");
      final SupportSQLiteStatement stmt = this.database.compileStatement(builder.toString());
      int idx = 1;

      // SQL parameters are 1-based and the list is 0-based, hence idx - 1. For ids [4, 9, 12],
      // position 1 gets 4, 2 gets 9 and 3 gets 12. A null element throws NullPointerException on
      // unboxing, before any transaction begins.
      for(int count = ids.size(); idx <= count; ++idx) {
         final Integer id = (Integer)ids.get(idx - 1);
         stmt.bindLong(idx, (long)id);
      }

      // The transaction is opened only after every id has been bound, so a binding failure never
      // leaves a transaction open.
      this.database.beginTransaction();

      try {
         // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
         // does not commit. No row of the list is then deleted.
         stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * The icon blob is bound at position 1 and the row id at position 2. This order must match the
    * parameter order of the SQL that setIconStatement compiles.
    */
   public void setIcon(int app_id, byte[] icon) {
      this.database.assertNotMainThread();
      final SupportSQLiteStatement _stmt = this.setIconStatement.acquire();
      _stmt.bindBlob(1, icon);
      _stmt.bindLong(2, (long)app_id);

      // The outer try wraps beginTransaction itself, so the statement is released back to
      // setIconStatement even when the transaction cannot start.
      try {
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.setIconStatement.release(_stmt);
      }
   }

   public void deleteAll() {
      // Same shape as setIcon: acquire, begin, execute, mark successful, end, release. Nothing is
      // bound, and the finally blocks run in reverse order of setup.
      this.database.assertNotMainThread();
      final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();

      try {
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.deleteAllStatement.release(_stmt);
      }
   }

   /**
    * Returns null both for a missing row and for a row whose icon is NULL. A caller cannot tell
    * the two cases apart from the result.
    */
   public byte[] getIconById(int id) {
      final SqlQuery _statement = SqlQuery.acquire(1, "\n        SELECT icon FROM App\n        WHERE id = (?)\n        ");
      _statement.bindLong(1, (long)id);
      this.database.assertNotMainThread();
      final Cursor _cursor = this.database.query(_statement, null);
      byte[] _result1;
      try {
         // The row must be checked for NULL explicitly so that a NULL icon yields null rather than
         // whatever getBlob returns for it.
         if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
               _result1 = null;
            } else {
               _result1 = _cursor.getBlob(0);
            }
         } else {
            _result1 = null;
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result1;
   }

   /**
    * Unlike getAppId and getApp, a null class name is accepted and bound as NULL. In SQL,
    * class_name = NULL is never true, so a null class name matches no row and the method returns
    * null.
    */
   public byte[] getIconByComponent(long _tmpUser, String _tmpPackage_name, String _tmpClass_name) {
      final SqlQuery _statement = SqlQuery.acquire(3, "\n        SELECT icon FROM App\n        WHERE package_name = (?)\n            AND class_name = (?)\n            AND user = (?)\n        ");
      int _argIndex = 1;
      _statement.bindString(1, _tmpPackage_name);
      _argIndex = 2;
      if (_tmpClass_name == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, _tmpClass_name);
      }

      _argIndex = 3;
      _statement.bindLong(_argIndex, _tmpUser);
      this.database.assertNotMainThread();
      final Cursor _cursor = this.database.query(_statement, null);
      byte[] _result1;
      try {
         if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
               _result1 = null;
            } else {
               _result1 = _cursor.getBlob(0);
            }
         } else {
            _result1 = null;
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result1;
   }

   /**
    * Reads the whole row for one user, package and activity class. Only the first matching row is
    * mapped, and the result is null when there is none.
    */
   public AppInfo getApp(long _tmpUser, String _tmpPackage_name, String _tmpClass_name) {
      final SqlQuery _statement = SqlQuery.acquire(3, "\n        SELECT * FROM App\n        WHERE package_name = (?)\n            AND class_name = (?)\n            AND user = (?)\n        ");
      int _argIndex = 1;
      _statement.bindString(1, _tmpPackage_name);
      _argIndex = 2;
      _statement.bindString(2, _tmpClass_name);
      _argIndex = 3;
      _statement.bindLong(_argIndex, _tmpUser);
      this.database.assertNotMainThread();
      final Cursor _cursor = this.database.query(_statement, null);

      try {
         // Column positions are resolved by name once, before any row is read. Mapping therefore
         // does not depend on the column order that SELECT * produces.
         final int idIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "id");
         final int packageNameIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "package_name");
         final int classNameIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "class_name");
         final int userIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "user");
         final int flagsIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "flags");
         final int versionCodeIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "version_code");
         final int installDateIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "install_date");
         final int addedToDbDateIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "added_to_db_date");
         final int lastUpdatedDateIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "last_updated_date");
         final int usageIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "usage");
         final int categoriesIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "categories");
         final int customIconIdIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "custom_icon_id");
         final int iconIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "icon");
         final int labelIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "label");
         final int normalizedLabelIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "normalized_label");
         final int sectionLabelIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "section_label");
         final int storeCatIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "store_cat");
         final int rankIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "rank");
         final int iconColorIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "icon_color");
         AppInfo _result;
         // With moveToFirst false, meaning no row matched, every looked-up index goes unused and
         // null is returned.
         if (_cursor.moveToFirst()) {
            final int id = _cursor.getInt(idIndex);
            final String packageName = _cursor.getString(packageNameIndex);
            final String className = _cursor.getString(classNameIndex);
            final long user = _cursor.getLong(userIndex);
            final int flags = _cursor.getInt(flagsIndex);
            final long versionCode = _cursor.getLong(versionCodeIndex);
            final long installDate = _cursor.getLong(installDateIndex);
            final long addedToDbDate = _cursor.getLong(addedToDbDateIndex);
            final long lastUpdatedDate = _cursor.getLong(lastUpdatedDateIndex);
            final int usage = _cursor.getInt(usageIndex);
            final long categories = _cursor.getLong(categoriesIndex);
            Long customIconId;
            // Android cursors report a NULL integer column as 0 from getLong. The isNull check
            // keeps "no custom icon" (null) distinct from an id of 0.
            if (_cursor.isNull(customIconIdIndex)) {
               customIconId = null;
            } else {
               customIconId = _cursor.getLong(customIconIdIndex);
            }

            final byte[] icon = _cursor.getBlob(iconIndex);
            // The thirteen stored columns go to the constructor. label, normalizedLabel,
            // sectionLabel, storeCat, rank and iconColor are then assigned as fields afterwards.
            _result = new AppInfo(id, packageName, className, user, flags, versionCode, installDate, addedToDbDate, lastUpdatedDate, usage, categories, customIconId, icon);
            final String label = _cursor.getString(labelIndex);
            _result.label = label;
            final String normalizedLabel = _cursor.getString(normalizedLabelIndex);
            // normalized_label is the only column not copied as read. It is converted through
            // labelCache, the same way in all three full-row readers.
            _result.normalizedLabel = this.labelCache.toNames(normalizedLabel);
            final String sectionLabel = _cursor.getString(sectionLabelIndex);
            _result.sectionLabel = sectionLabel;
            final int storeCat = _cursor.getInt(storeCatIndex);
            _result.storeCat = storeCat;
            final int rank = _cursor.getInt(rankIndex);
            _result.rank = rank;
            final int iconColor = _cursor.getInt(iconColorIndex);
            _result.iconColor = iconColor;
         } else {
            _result = null;
         }

         // The return sits inside the try, so the finally block still closes the cursor and
         // releases the statement before the caller gets the row.
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Arguments here come in the order package then user, the reverse of getAppId's user-first
    * signature. Callers must not swap them, because the user is a long and the package a String.
    */
   public int[] getIdsByPackage(String _tmpPackage_name, long _tmpUser) {
      final SqlQuery _statement = SqlQuery.acquire(2, "\n        SELECT id FROM App\n        WHERE package_name = (?) AND user = (?)\n        ");
      int _argIndex = 1;
      _statement.bindString(1, _tmpPackage_name);
      _argIndex = 2;
      _statement.bindLong(_argIndex, _tmpUser);
      this.database.assertNotMainThread();
      final Cursor _cursor = this.database.query(_statement, null);

      final int[] ids;
      try {
         // The array is sized from the cursor's row count before the loop. No matching rows gives
         // an empty array, never null.
         ids = new int[_cursor.getCount()];

         // A fresh cursor sits before the first row, so moveToNext both advances the cursor and
         // ends the loop. index tracks the slot being filled, in row order.
         for(int index = 0; _cursor.moveToNext(); ++index) {
            ids[index] = _cursor.getInt(0);
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return ids;
   }

   /**
    * Every app in the list goes through insertAdapter inside one transaction. If any insert
    * throws, none of the list is committed.
    */
   public void insertApps(ArrayList apps) {
      this.database.assertNotMainThread();
      this.database.beginTransaction();

      try {
         this.insertAdapter.insert(apps);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   /**
    * The query has no ORDER BY, so the array order is whatever SQLite returns. Callers needing an
    * order must sort.
    */
   public AppInfo[] getAll() {
      final SqlQuery _statement = SqlQuery.acquire(0, "SELECT * FROM App");
      this.database.assertNotMainThread();
      final Cursor _cursor = this.database.query(_statement, null);

      AppInfo[] _result;
      try {
         final int idIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "id");
         final int packageNameIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "package_name");
         final int classNameIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "class_name");
         final int userIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "user");
         final int flagsIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "flags");
         final int versionCodeIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "version_code");
         final int installDateIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "install_date");
         final int addedToDbDateIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "added_to_db_date");
         final int lastUpdatedDateIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "last_updated_date");
         final int usageIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "usage");
         final int categoriesIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "categories");
         final int customIconIdIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "custom_icon_id");
         final int iconIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "icon");
         final int labelIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "label");
         final int normalizedLabelIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "normalized_label");
         final int sectionLabelIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "section_label");
         final int storeCatIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "store_cat");
         final int rankIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "rank");
         final int iconColorIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "icon_color");
         // The array is sized from getCount. _index fills it slot by slot as moveToNext walks the
         // rows, so every slot is filled once the loop ends.
         _result = new AppInfo[_cursor.getCount()];
         int _index = 0;

         while(_cursor.moveToNext()) {
            final int id = _cursor.getInt(idIndex);
            final String packageName = _cursor.getString(packageNameIndex);
            final String className = _cursor.getString(classNameIndex);
            final long user = _cursor.getLong(userIndex);
            final int flags = _cursor.getInt(flagsIndex);
            final long versionCode = _cursor.getLong(versionCodeIndex);
            final long installDate = _cursor.getLong(installDateIndex);
            final long addedToDbDate = _cursor.getLong(addedToDbDateIndex);
            final long lastUpdatedDate = _cursor.getLong(lastUpdatedDateIndex);
            final int usage = _cursor.getInt(usageIndex);
            final long categories = _cursor.getLong(categoriesIndex);
            Long customIconId;
            if (_cursor.isNull(customIconIdIndex)) {
               customIconId = null;
            } else {
               customIconId = _cursor.getLong(customIconIdIndex);
            }

            final byte[] icon = _cursor.getBlob(iconIndex);
            final AppInfo _item = new AppInfo(id, packageName, className, user, flags, versionCode, installDate, addedToDbDate, lastUpdatedDate, usage, categories, customIconId, icon);
            final String label = _cursor.getString(labelIndex);
            _item.label = label;
            final String normalizedLabel = _cursor.getString(normalizedLabelIndex);
            _item.normalizedLabel = this.labelCache.toNames(normalizedLabel);
            final String sectionLabel = _cursor.getString(sectionLabelIndex);
            _item.sectionLabel = sectionLabel;
            final int storeCat = _cursor.getInt(storeCatIndex);
            _item.storeCat = storeCat;
            final int rank = _cursor.getInt(rankIndex);
            _item.rank = rank;
            final int iconColor = _cursor.getInt(iconColorIndex);
            _item.iconColor = iconColor;
            _result[_index] = _item;
            ++_index;
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Same mapping as getAll, restricted to one package and user. It returns a list, which is empty
    * rather than null when nothing matches.
    */
   public ArrayList<AppInfo> getAppsByPackage(String _tmpPackage_name, long _tmpUser) {
      final SqlQuery _statement = SqlQuery.acquire(2, "\n        SELECT * FROM App\n        WHERE package_name = (?)\n            AND user = (?)\n        ");
      int _argIndex = 1;
      _statement.bindString(1, _tmpPackage_name);
      _argIndex = 2;
      _statement.bindLong(_argIndex, _tmpUser);
      this.database.assertNotMainThread();
      final Cursor _cursor = this.database.query(_statement, null);

      ArrayList<AppInfo> apps;
      try {
         final int idIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "id");
         final int packageNameIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "package_name");
         final int classNameIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "class_name");
         final int userIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "user");
         final int flagsIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "flags");
         final int versionCodeIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "version_code");
         final int installDateIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "install_date");
         final int addedToDbDateIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "added_to_db_date");
         final int lastUpdatedDateIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "last_updated_date");
         final int usageIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "usage");
         final int categoriesIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "categories");
         final int customIconIdIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "custom_icon_id");
         final int iconIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "icon");
         final int labelIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "label");
         final int normalizedLabelIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "normalized_label");
         final int sectionLabelIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "section_label");
         final int storeCatIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "store_cat");
         final int rankIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "rank");
         final int iconColorIndex = CalendarLauncher.getColumnIndexOrThrow(_cursor, "icon_color");
         // The initial capacity is the row count, so adding every row never grows the list.
         ArrayList<AppInfo> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            final int id = _cursor.getInt(idIndex);
            final String packageName = _cursor.getString(packageNameIndex);
            final String className = _cursor.getString(classNameIndex);
            final long user = _cursor.getLong(userIndex);
            final int flags = _cursor.getInt(flagsIndex);
            final long versionCode = _cursor.getLong(versionCodeIndex);
            final long installDate = _cursor.getLong(installDateIndex);
            final long addedToDbDate = _cursor.getLong(addedToDbDateIndex);
            final long lastUpdatedDate = _cursor.getLong(lastUpdatedDateIndex);
            final int usage = _cursor.getInt(usageIndex);
            final long categories = _cursor.getLong(categoriesIndex);
            Long customIconId;
            if (_cursor.isNull(customIconIdIndex)) {
               customIconId = null;
            } else {
               customIconId = _cursor.getLong(customIconIdIndex);
            }

            final byte[] icon = _cursor.getBlob(iconIndex);
            final AppInfo _item = new AppInfo(id, packageName, className, user, flags, versionCode, installDate, addedToDbDate, lastUpdatedDate, usage, categories, customIconId, icon);
            final String label = _cursor.getString(labelIndex);
            _item.label = label;
            final String normalizedLabel = _cursor.getString(normalizedLabelIndex);
            _item.normalizedLabel = this.labelCache.toNames(normalizedLabel);
            final String sectionLabel = _cursor.getString(sectionLabelIndex);
            _item.sectionLabel = sectionLabel;
            final int storeCat = _cursor.getInt(storeCatIndex);
            _item.storeCat = storeCat;
            final int rank = _cursor.getInt(rankIndex);
            _item.rank = rank;
            final int iconColor = _cursor.getInt(iconColorIndex);
            _item.iconColor = iconColor;
            _result.add(_item);
         }

         apps = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return apps;
   }

   /** The app row of {@code id}, or null when there is none. */
   public AppInfo getApp(int id) {
      // Loads and maps every App row, icon blobs included, then scans for the first row whose id
      // matches. The cost grows with the table on every call, and the result is null when the loop
      // finds nothing.
      for (AppInfo app : this.getAll()) {
         if (app.id == id) {
            return app;
         }
      }
      return null;
   }

   /** The icon store's write (IconDao, ProfileController's bitmap store): the icon of app row {@code id}. */
   @Override
   public void put(int id, byte[] bytes) {
      // Runs in setIcon's own transaction and checks the thread the same way, so put needs no
      // transaction from the caller.
      setIcon(id, bytes);
   }
}
