package app.launcher;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The insertion adapters of the launcher's DAOs, one class switched on {@code kind}: each kind inserts
 * one entity into its table (kind 7: an AppInfo into App, its id generated when it is 0).
 */
public final class InsertAdapter extends EntityInsertionAdapter<Object> {
    public final Object owner;
    public final int kind;

    public InsertAdapter(Object owner, AppDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 7:
                return "INSERT OR ABORT INTO `App` (`id`,`package_name`,`class_name`,`user`,`flags`,`version_code`,`install_date`,`added_to_db_date`,`last_updated_date`,`usage`,`categories`,`custom_icon_id`,`icon`,`label`,`normalized_label`,`section_label`,`store_cat`,`rank`,`icon_color`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                throw new IllegalStateException("No insertion adapter of kind " + this.kind);
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 7:
                AppColumns.bind(statement, (AppInfo) entity, ((AppDao) this.owner).labelCache);
                return;
            default:
                throw new IllegalStateException("No insertion adapter of kind " + this.kind);
        }
    }
}
