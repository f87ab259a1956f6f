package app.launcher;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds an AppInfo to the 19 columns of the App table in their table order (id, package_name,
 * class_name, user, flags, version_code, install_date, added_to_db_date, last_updated_date, usage,
 * categories, custom_icon_id, icon, label, normalized_label, section_label, store_cat, rank,
 * icon_color), as the App insertion and update adapters write them.
 */
public final class AppColumns {
    private AppColumns() {
    }

    public static void bind(SupportSQLiteStatement statement, AppInfo app, CategoryConverter converter) {
        statement.bindLong(1, app.id);
        statement.bindString(2, app.packageName);
        bindNullable(statement, 3, app.className);
        statement.bindLong(4, app.user);
        statement.bindLong(5, app.flags);
        statement.bindLong(6, app.versionCode);
        statement.bindLong(7, app.installDate);
        statement.bindLong(8, app.addedToDbDate);
        statement.bindLong(9, app.lastUpdatedDate);
        statement.bindLong(10, app.usage);
        statement.bindLong(11, app.categories);
        if (app.customIconId == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, app.customIconId);
        }
        if (app.icon == null) {
            statement.bindNull(13);
        } else {
            statement.bindBlob(13, app.icon);
        }
        // a ScreenData with the user's own label (flag 0x20, ShortcutUpdateTask) keeps it in the label column
        bindNullable(statement, 14, app instanceof ScreenData ? ((ScreenData) app).displayLabel() : app.label);
        if (app.normalizedLabel == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, converter.fromNames(app.normalizedLabel));
        }
        bindNullable(statement, 16, app.sectionLabel);
        statement.bindLong(17, app.storeCat);
        statement.bindLong(18, app.rank);
        statement.bindLong(19, app.iconColor);
    }

    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
