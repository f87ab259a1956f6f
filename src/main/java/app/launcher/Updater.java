package app.launcher;

/**
 * The custom-icon history store: the CustomIcon table of the launcher's Room database, which records
 * which icon was set on which item (CustomIconResetter writes it; CustomIconQuery reads it). Its users
 * run their statements on {@link #database}.
 */
public final class Updater {
    public final AppDatabase database;

    public Updater(AppDatabase database) {
        this.database = database;
    }

    /**
     * Records {@code icon} in the CustomIcon table (its fields in the table's column order: id, item,
     * icon resource name, icon package, icon class, source pack, the launcher's pack, flags, timestamp)
     * and returns its new row id.
     */
    public final long insert(Icon icon) {
        this.database.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteStatement statement = this.database.compileStatement(
                "INSERT INTO `CustomIcon` (`id`,`item_type`,`item_id`,`icon_resource_name`,`icon_package_name`,`icon_class_name`,`source_ippn`,`launcher_ippn`,`flags`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)");
        statement.bindLong(1, icon.id);
        statement.bindLong(2, icon.key.type);
        statement.bindLong(3, icon.key.id);
        bindNullable(statement, 4, icon.label);
        bindNullable(statement, 5, icon.appPackageName);
        bindNullable(statement, 6, icon.appOwnerUserSerial == null ? null : String.valueOf(icon.appOwnerUserSerial));
        statement.bindString(7, icon.iconType);
        statement.bindString(8, icon.iconPackPackage);
        statement.bindLong(9, icon.flags);
        statement.bindLong(10, icon.timestamp);
        this.database.beginTransaction();
        try {
            long rowId = statement.executeInsert();
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Records the reset of item {@code id} (of type {@code type}) to its default icon while {@code launcherPack}
     * is the icon pack in use (ApplyCustomIconAction's reset entry): a CustomIcon row that names no icon, so that
     * the item's latest entry no longer names the pack it was last picked from.
     */
    public final void store(int id, int type, String launcherPack) {
        insert(new Icon(0L, new Details(id, type), null, null, null, "", launcherPack, 0, System.currentTimeMillis()));
    }

    private static void bindNullable(androidx.sqlite.db.SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Drops the custom-icon history of one item (its type and id), as DatabaseSyncer.saveChanges does for each
     * item a sync round removed from the launcher.
     */
    public final void update(int type, int id) {
        this.database.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteStatement statement = this.database.compileStatement("DELETE FROM CustomIcon WHERE item_type = (?) AND item_id = (?) ");
        statement.bindLong(1, type);
        statement.bindLong(2, id);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The custom icon of row {@code id} (an item's customIconId) as the icon loader turns it into a target, or
     * null where no such row is kept: its source pack (source_ippn: "" for an image of the user's own, "~dots~",
     * else the icon pack's package), its icon name (icon_resource_name, also the key it is kept under), and the
     * component it was picked for (icon_package_name/icon_class_name). The table keeps no pack version: 0.
     */
    public final CustomIconRecord findRecord(long id) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT source_ippn, icon_resource_name, icon_package_name, icon_class_name FROM CustomIcon WHERE id = (?)");
        query.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        android.database.Cursor cursor = this.database.query(query, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            String source = cursor.isNull(0) ? "" : cursor.getString(0);
            String name = cursor.getString(1);
            String component = cursor.isNull(2) ? null
                    : cursor.getString(2) + "/" + (cursor.isNull(3) ? "" : cursor.getString(3));
            return new CustomIconRecord(source, name, name, component, 0);
        } finally {
            cursor.close();
            query.release();
        }
    }
}
