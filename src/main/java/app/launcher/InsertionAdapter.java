package app.launcher;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.Collection;

/**
 * The base of the insertion adapters that a DAO keeps per entity (ShortcutInsertionAdapter): Room's
 * EntityInsertionAdapter on the DAO's database, made with the number of entity kinds it binds, and
 * inserting a whole collection at once with insertAll.
 */
public abstract class InsertionAdapter extends EntityInsertionAdapter<Object> {
    public final int entityCount;

    public InsertionAdapter(RoomDatabase database, int entityCount) {
        super(database);
        this.entityCount = entityCount;
    }

    /** Inserts every entity of {@code entities}, each with this adapter's statement. */
    public final void insertAll(Collection<?> entities) {
        insert((Iterable<?>) entities);
    }
}
