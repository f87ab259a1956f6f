package app.launcher;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;

/**
 * The DAO of the Shortcut table (the launcher's pinned and deep shortcuts, one row each), as the
 * launcher's Room database hands it out (Database.shortcutDao()); ShortcutDaoImpl is the class the
 * database makes of it. Its queries run on the database it was made on, in the manner of Room's
 * generated DAOs (see AppDao).
 */
public abstract class ShortcutDao {
   public final AppDatabase database;
   public final AppDatabase db;
   public final CategoryConverter labelCache;
   public final CategoryConverter converters;
   public final ShortcutInsertionAdapter insertAdapter;
   public final ShortcutInsertionAdapter replaceAdapter;
   public final ShortcutUpdateQuery updateAdapter;
   public final ShortcutUpdateQuery updateLiteAdapter;

   public ShortcutDao(AppDatabase db) {
      this.database = db;
      this.db = db;
      this.labelCache = new CategoryConverter(5);
      this.converters = this.labelCache;
      this.insertAdapter = new ShortcutInsertionAdapter(this, db, 1);
      this.replaceAdapter = new ShortcutInsertionAdapter(this, db, 0);
      this.updateAdapter = new ShortcutUpdateQuery(this, db, 0);
      this.updateLiteAdapter = new ShortcutUpdateQuery(this, db, 1);
   }

   /** The shortcut of row {@code id}, or null when there is none. */
   public ShortcutEntity getShortcutById(int id) {
      final SqlQuery _statement = SqlQuery.acquire(1, "\n        SELECT * FROM Shortcut\n        WHERE id = (?)\n        ");
      _statement.bindLong(1, (long)id);
      ArrayList<ShortcutEntity> _result = this.queryShortcuts(_statement);
      return _result.isEmpty() ? null : _result.get(0);
   }

   /** The same as getShortcutById. */
   public ShortcutEntity findById(int id) {
      return this.getShortcutById(id);
   }

   /** The shortcuts of the user with this serial number. */
   public ArrayList<ShortcutEntity> getShortcutsForUser(long user) {
      final SqlQuery _statement = SqlQuery.acquire(1, "\n        SELECT * FROM Shortcut\n        WHERE user = (?)\n        ");
      _statement.bindLong(1, user);
      return this.queryShortcuts(_statement);
   }

   /** Every shortcut of the table. */
   public ArrayList<ShortcutEntity> getAllShortcuts() {
      final SqlQuery _statement = SqlQuery.acquire(0, "SELECT * FROM Shortcut");
      return this.queryShortcuts(_statement);
   }

   /** The shortcut {@code shortcutId} of {@code packageName} for the user of this serial, or null. */
   public ShortcutEntity getShortcut(long user, String packageName, String shortcutId) {
      final SqlQuery _statement = SqlQuery.acquire(3, "\n        SELECT * FROM Shortcut\n        WHERE package_name = (?)\n            AND shortcut_id = (?)\n            AND user = (?)\n        ");
      _statement.bindString(1, packageName);
      _statement.bindString(2, shortcutId);
      _statement.bindLong(3, user);
      ArrayList<ShortcutEntity> _result = this.queryShortcuts(_statement);
      return _result.isEmpty() ? null : _result.get(0);
   }

   /** The row id of the shortcut {@code shortcutId} of {@code packageName} for this user, or null. */
   public Integer getShortcutRowId(long user, String packageName, String shortcutId) {
      final SqlQuery _statement = SqlQuery.acquire(3, "\n        SELECT id FROM Shortcut\n        WHERE package_name = (?)\n            AND shortcut_id = (?)\n            AND user = (?)\n        ");
      _statement.bindString(1, packageName);
      _statement.bindString(2, shortcutId);
      _statement.bindLong(3, user);
      this.database.assertNotMainThread();
      final Cursor _cursor = this.database.query(_statement, null);
      Integer _result;
      try {
         if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
         } else {
            _result = null;
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /** The row ids of the deep shortcuts (type 0: the ones the system's launcher apps hand out). */
   public ArrayList<Integer> getDeepShortcutIds() {
      final SqlQuery _statement = SqlQuery.acquire(0, "\n        SELECT id FROM Shortcut\n        WHERE type = 0\n        ");
      this.database.assertNotMainThread();
      final Cursor _cursor = this.database.query(_statement, null);
      try {
         final ArrayList<Integer> _result = new ArrayList<>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            _result.add(_cursor.getInt(0));
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /** Runs a SELECT * query on Shortcut and reads each row into a ShortcutEntity. */
   public final ArrayList<ShortcutEntity> queryShortcuts(SqlQuery _statement) {
      this.database.assertNotMainThread();
      final Cursor _cursor = this.database.query(_statement, null);
      try {
         final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
         final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
         final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
         final int _cursorIndexOfShortcutId = CursorUtil.getColumnIndexOrThrow(_cursor, "shortcut_id");
         final int _cursorIndexOfLaunchIntents = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_intents");
         final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
         final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
         final int _cursorIndexOfOriginalLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "original_label");
         final int _cursorIndexOfNormalizedLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "normalized_label");
         final int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "section_label");
         final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
         final int _cursorIndexOfOriginalIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "original_icon");
         final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
         final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         final int _cursorIndexOfFallbackAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "fallback_app_id");
         final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
         final int _cursorIndexOfUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "usage");
         final int _cursorIndexOfIconRes = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_res");
         final int _cursorIndexOfLongLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "long_label");
         final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
         final int _cursorIndexOfCustomIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_icon_id");
         final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
         final int _cursorIndexOfIconNotBadged = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_not_badged");
         final int _cursorIndexOfOriginalIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "original_icon_color");
         final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_color");
         final ArrayList<ShortcutEntity> _result = new ArrayList<>(_cursor.getCount());

         while (_cursor.moveToNext()) {
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpClassName = _cursor.isNull(_cursorIndexOfClassName) ? null : _cursor.getString(_cursorIndexOfClassName);
            final long _tmpUser = _cursor.getLong(_cursorIndexOfUser);
            final String _tmpShortcutId = _cursor.getString(_cursorIndexOfShortcutId);
            final String _tmpLaunchIntents = _cursor.getString(_cursorIndexOfLaunchIntents);
            final String _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
            final String _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpOriginalLabel = _cursor.isNull(_cursorIndexOfOriginalLabel) ? null : _cursor.getString(_cursorIndexOfOriginalLabel);
            final IconSpec _tmpNormalizedLabel = new IconSpec(_cursor.getString(_cursorIndexOfNormalizedLabel));
            final String _tmpSectionLabel = _cursor.getString(_cursorIndexOfSectionLabel);
            final int _tmpFlags = _cursor.getInt(_cursorIndexOfFlags);
            final byte[] _tmpOriginalIcon = _cursor.isNull(_cursorIndexOfOriginalIcon) ? null : _cursor.getBlob(_cursorIndexOfOriginalIcon);
            final long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            final int _tmpType = _cursor.getInt(_cursorIndexOfType);
            final int _tmpFallbackAppId = _cursor.getInt(_cursorIndexOfFallbackAppId);
            final int _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
            final int _tmpUsage = _cursor.getInt(_cursorIndexOfUsage);
            final String _tmpIconRes = _cursor.isNull(_cursorIndexOfIconRes) ? null : _cursor.getString(_cursorIndexOfIconRes);
            final String _tmpLongLabel = _cursor.isNull(_cursorIndexOfLongLabel) ? null : _cursor.getString(_cursorIndexOfLongLabel);
            final int _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final Long _tmpCustomIconId = _cursor.isNull(_cursorIndexOfCustomIconId) ? null : _cursor.getLong(_cursorIndexOfCustomIconId);
            final ShortcutEntity _item = new ShortcutEntity(_tmpId, _tmpPackageName, _tmpClassName, _tmpUser, _tmpShortcutId,
                  _tmpLaunchIntents, _tmpCategories, _tmpLabel, _tmpOriginalLabel, _tmpNormalizedLabel, _tmpSectionLabel,
                  _tmpFlags, _tmpOriginalIcon, _tmpTimeStamp, _tmpType, _tmpFallbackAppId, _tmpAppId, _tmpUsage,
                  _tmpIconRes, _tmpLongLabel, _tmpRank, _tmpCustomIconId);
            _item.icon = _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getBlob(_cursorIndexOfIcon);
            _item.iconNotBadged = _cursor.isNull(_cursorIndexOfIconNotBadged) ? null : _cursor.getBlob(_cursorIndexOfIconNotBadged);
            _item.originalIconColor = _cursor.getInt(_cursorIndexOfOriginalIconColor);
            _item.iconColor = _cursor.getInt(_cursorIndexOfIconColor);
            _result.add(_item);
         }

         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /** Inserts these shortcuts (their ids generated where they are 0), in one transaction. */
   public void insertAll(java.util.List<ShortcutEntity> shortcuts) {
      this.database.assertNotMainThread();
      this.database.beginTransaction();

      try {
         this.insertAdapter.insertAll(shortcuts);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }

   /** Writes every column of this shortcut to its row, in one transaction. */
   public void update(ShortcutEntity shortcut) {
      this.database.assertNotMainThread();
      this.database.beginTransaction();

      try {
         this.updateAdapter.handle(shortcut);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }

   /** Deletes the shortcut of row {@code id}, in one transaction. */
   public void deleteById(int id) {
      this.database.assertNotMainThread();
      final SupportSQLiteStatement stmt = this.database.compileStatement("DELETE FROM Shortcut WHERE id = ?");
      stmt.bindLong(1, (long)id);
      this.database.beginTransaction();

      try {
         stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }
   /** The stored app shortcuts (type 0) of {@code packageName} for the user of this serial, as {@link ShortcutSnapshot}s. */
   public ArrayList<ShortcutSnapshot> getShortcutSnapshots(String packageName, long user) {
      final SqlQuery _statement = SqlQuery.acquire(2, "\n        SELECT * FROM Shortcut\n        WHERE package_name = (?)\n            AND user = (?)\n            AND type = 0\n        ");
      _statement.bindString(1, packageName);
      _statement.bindLong(2, user);
      ArrayList<ShortcutSnapshot> _result = new ArrayList<>();
      for (ShortcutEntity entity : this.queryShortcuts(_statement)) {
         _result.add(new ShortcutSnapshot(entity));
      }
      return _result;
   }
}
