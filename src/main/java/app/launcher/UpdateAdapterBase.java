package app.launcher;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/**
 * The base of the update adapters that a DAO keeps per entity (ShortcutUpdateQuery): Room's
 * EntityDeletionOrUpdateAdapter on the DAO's database, made with the kind of statement it runs
 * (0: an UPDATE of the entity's row).
 */
public abstract class UpdateAdapterBase extends EntityDeletionOrUpdateAdapter<Object> {
    public final int statementKind;

    public UpdateAdapterBase(RoomDatabase database, int statementKind) {
        super(database);
        this.statementKind = statementKind;
    }
}
