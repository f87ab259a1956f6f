package app.launcher;

import androidx.room.RoomDatabase;

/**
 * The DAO of the Purchase table (purchase_token, sku, purchase_time, order_id, jwt, flags): the stored
 * purchases ({@link VerifiableItem}). ReportTask runs its writes (kind 2 inserts a list, kind 3 one
 * purchase) and its read of every stored purchase (kind 4) on {@link #database}.
 */
public final class PurchaseDaoImpl {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public PurchaseDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(database, 1);
    }
}
