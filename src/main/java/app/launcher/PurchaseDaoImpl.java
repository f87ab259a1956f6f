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
    /** Every stored purchase, read now (off the main thread). */
    @SuppressWarnings("unchecked")
    public final java.util.List<VerifiableItem> getPurchases() {
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM Purchase");
        this.database.assertNotSuspendingTransaction();
        try {
            return (java.util.List<VerifiableItem>) new ReportTask(this, 4, query).call();
        } finally {
            query.release();
        }
    }

    /** Stores [purchases], replacing the stored ones with the same tokens (ReportTask kind 2). */
    public final void insertAll(java.util.List<VerifiableItem> purchases) {
        this.database.assertNotSuspendingTransaction();
        new ReportTask(this, 2, purchases).execute();
    }

    /**
     * Stores [updated] in place of [old], in one transaction, only while the stored purchase with its token
     * still equals [old]: an update made meanwhile by someone else is not overwritten.
     */
    public final void replace(VerifiableItem updated, VerifiableItem old) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            VerifiableItem stored = null;
            for (VerifiableItem item : getPurchases()) {
                if (item.purchaseToken.equals(old.purchaseToken)) {
                    stored = item;
                    break;
                }
            }
            if (old.equals(stored)) {
                this.insertAdapter.insert(updated);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** The stored purchases, read again whenever the Purchase table changes. */
    public final androidx.lifecycle.LiveData<java.util.List<VerifiableItem>> observeAll() {
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Purchase"}, false, this::getPurchases);
    }
}
