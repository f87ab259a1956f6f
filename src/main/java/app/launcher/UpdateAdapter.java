package app.launcher;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The update adapters of the launcher's DAOs, one class switched on {@code kind}: each kind writes
 * one entity's columns over its row, found by its id (kind 1: an AppInfo over its App row; a row read back
 * without its icon blob, a ScreenData, keeps the stored icon).
 */
public final class UpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final Object owner;
    public final int kind;

    public UpdateAdapter(Object owner, AppDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 1:
                return "UPDATE OR ABORT `App` SET `id` = ?,`package_name` = ?,`class_name` = ?,`user` = ?,`flags` = ?,`version_code` = ?,`install_date` = ?,`added_to_db_date` = ?,`last_updated_date` = ?,`usage` = ?,`categories` = ?,`custom_icon_id` = ?,`icon` = COALESCE(?,`icon`),`label` = ?,`normalized_label` = ?,`section_label` = ?,`store_cat` = ?,`rank` = ?,`icon_color` = ? WHERE `id` = ?";
            default:
                throw new IllegalStateException("No update adapter of kind " + this.kind);
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 1:
                AppInfo app = (AppInfo) entity;
                AppColumns.bind(statement, app, ((AppDao) this.owner).labelCache);
                statement.bindLong(20, app.id);
                return;
            default:
                throw new IllegalStateException("No update adapter of kind " + this.kind);
        }
    }
}
