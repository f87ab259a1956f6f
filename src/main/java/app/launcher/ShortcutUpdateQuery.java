/*
 * Supplies the SQL and the parameter binding for updating one row of the Shortcut table, in one of
 * two shapes picked by kind at construction. createQuery returns the UPDATE text and bind fills
 * its placeholders by position from an entity, so both switches must agree. Kind 0 expects a
 * ShortcutEntity and writes 26 columns; any other kind expects a ShortcutLiteEntity and writes 13.
 * In both shapes the last placeholder is the WHERE id match, bound from the same value as the
 * first.
 */
package app.launcher;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Update adapter for the {@code Shortcut} table. Kind 0 binds every column of a {@code ShortcutEntity};
 * any other kind binds the reduced column set of a {@code ShortcutLiteEntity}.
 */
public final class ShortcutUpdateQuery extends UpdateAdapterBase {
    /**
     * Selects both the query text and the entity type that bind casts to; passing the other entity
     * type fails with ClassCastException.
     */
    public final int kind;

    public final ShortcutDao database;

    public ShortcutUpdateQuery(ShortcutDao database, AppDatabase __db, int kind) { super(__db, 0); this.kind = kind; this.database = database; }

    @Override public final String createQuery() {
        switch (kind) {
            // UPDATE OR ABORT makes SQLite abort this statement and undo its changes on a
            // constraint violation. The 26 SET placeholders plus the WHERE placeholder give 27
            // parameters.
            case 0: return "UPDATE OR ABORT `Shortcut` SET `id` = ?,`package_name` = ?,`class_name` = ?,`user` = ?,`shortcut_id` = ?,`launch_intents` = ?,`categories` = ?,`label` = ?,`original_label` = ?,`normalized_label` = ?,`section_label` = ?,`flags` = ?,`original_icon` = ?,`time_stamp` = ?,`type` = ?,`fallback_app_id` = ?,`app_id` = ?,`usage` = ?,`icon_res` = ?,`long_label` = ?,`rank` = ?,`custom_icon_id` = ?,`icon` = ?,`icon_not_badged` = ?,`original_icon_color` = ?,`icon_color` = ? WHERE `id` = ?";
            // The 13 SET placeholders plus the WHERE placeholder give 14 parameters; columns such
            // as categories and the icon columns are left unchanged.
            default: return "UPDATE OR ABORT `Shortcut` SET `id` = ?,`package_name` = ?,`class_name` = ?,`user` = ?,`shortcut_id` = ?,`launch_intents` = ?,`label` = ?,`normalized_label` = ?,`section_label` = ?,`flags` = ?,`type` = ?,`usage` = ?,`custom_icon_id` = ? WHERE `id` = ?";
        }
    }

    @Override public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0: {
                app.launcher.ShortcutEntity _obj = (app.launcher.ShortcutEntity) entity;
                // Binding is by position: index n must match the nth placeholder in createQuery,
                // so reordering columns in either place writes values into the wrong columns.
                statement.bindLong(1, _obj.rowId);
                statement.bindString(2, _obj.id);
                // Nullable fields bind SQL NULL when absent; the same pattern repeats for indexes
                // 9, 13, 19, 20, 22, 23 and 24.
                if (_obj.workerClassName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _obj.workerClassName);
                }
                statement.bindLong(4, _obj.scheduledAt);
                statement.bindString(5, _obj.packageName);
                statement.bindString(6, _obj.tag);
                statement.bindString(7, _obj.schedulerName);
                statement.bindString(8, _obj.label);
                if (_obj.description == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _obj.description);
                }
                this.database.labelCache.getClass();
                // Index 10, the normalized_label column, is filled from the name field of kind.
                statement.bindString(10, _obj.kind.name);
                statement.bindString(11, _obj.className);
                statement.bindLong(12, _obj.state);
                if (_obj.inputData == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindBlob(13, _obj.inputData);
                }
                statement.bindLong(14, _obj.lastEnqueued);
                statement.bindLong(15, _obj.maxRetries);
                statement.bindLong(16, _obj.flags);
                statement.bindLong(17, _obj.backoffDelay);
                statement.bindLong(18, _obj.priority);
                if (_obj.periodName == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _obj.periodName);
                }
                if (_obj.extra == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, _obj.extra);
                }
                statement.bindLong(21, _obj.generation);
                if (_obj.runAttemptCount == null) {
                    statement.bindNull(22);
                } else {
                    // runAttemptCount is unboxed to a long here, after the null check.
                    statement.bindLong(22, _obj.runAttemptCount);
                }
                if (_obj.icon == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindBlob(23, _obj.icon);
                }
                if (_obj.iconNotBadged == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindBlob(24, _obj.iconNotBadged);
                }
                statement.bindLong(25, _obj.originalIconColor);
                statement.bindLong(26, _obj.iconColor);
                // Index 27 feeds WHERE `id` = ? with the same rowId bound at index 1, so the
                // matched row keeps its id.
                statement.bindLong(27, _obj.rowId);
                break;
            }
            default: {
                app.launcher.ShortcutLiteEntity _obj = (app.launcher.ShortcutLiteEntity) entity;
                // In the lite shape, itemId fills both index 1 (id) and index 14 (the WHERE
                // match).
                statement.bindLong(1, _obj.itemId);
                statement.bindString(2, _obj.title);
                if (_obj.subtitle == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _obj.subtitle);
                }
                statement.bindLong(4, _obj.timestamp);
                statement.bindString(5, _obj.description);
                statement.bindString(6, _obj.tag);
                statement.bindString(7, _obj.label);
                this.database.labelCache.getClass();
                statement.bindString(8, _obj.category.name);
                statement.bindString(9, _obj.group);
                statement.bindLong(10, _obj.count);
                statement.bindLong(11, _obj.order);
                statement.bindLong(12, _obj.level);
                // parentId, bound to custom_icon_id, is the only nullable numeric field in this
                // shape.
                if (_obj.parentId == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, _obj.parentId);
                }
                statement.bindLong(14, _obj.itemId);
                break;
            }
        }
    }
}
