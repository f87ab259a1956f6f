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

    private static void bindNullable(androidx.sqlite.db.SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
