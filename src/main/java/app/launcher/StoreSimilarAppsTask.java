/*
 * Packs a receiver and two arguments into one SuspendCall whose invoke takes only the continuation
 * and dispatches on kind. Kind 0 passes a String and a Collection to ChannelHolderOps.update for a
 * ChannelHolder. Any other kind reads the Purchase row stored under the second item's token. Only
 * when that row equals the second item does it run a ReportTask carrying the first item inside a
 * database transaction. The inputs are fixed at construction and are cast to their expected types
 * only when invoke runs.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import android.database.Cursor;

import java.util.Collection;

public final class StoreSimilarAppsTask implements SuspendCall {
    // selects which operation invoke() runs
    public final int kind;
    /**
     * The receiver is a ChannelHolder for kind 0 and a PurchaseDaoImpl otherwise; a mismatch
     * throws ClassCastException in invoke.
     */
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    public StoreSimilarAppsTask(Object owner, Object first, Object second, int kind) {

        this.kind = kind;
        this.target = owner;
        this.firstArg = first;
        this.secondArg = second;
    }

    /**
     * The result is either the suspension marker passed through from the callee or Unit once the
     * work has finished synchronously.
     */
    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        Object target = this.target;
        switch (kind) {
            case 0:
                ChannelHolder m = (ChannelHolder)target;
                String name = (String) firstArg;
                Collection collection = (Collection)secondArg;
                Continuation2 continuation = (Continuation2)arg;
                // Calling getClass() dereferences the receiver, so a null receiver throws
                // NullPointerException before any work starts.
                m.getClass();
                return ChannelHolderOps.update(m, name, collection, continuation);
            default:
                PurchaseDaoImpl repository = (PurchaseDaoImpl) target;
                VerifiableItem arg1 = (VerifiableItem)firstArg;
                VerifiableItem existing = (VerifiableItem)secondArg;
                Continuation2 cont = (Continuation2)arg;
                repository.getClass();
                // The lookup key comes from the second item; the first item is used only by the
                // ReportTask.
                String token = existing.purchaseToken;
                // The query has one bind slot, and the finally block releases it.
                SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM Purchase WHERE purchase_token = ?");
                query.bindString(1, token);
                PurchaseDatabase database = repository.database;
                database.assertNotSuspendingTransaction();

                // stays null when no stored purchase has this token
                Object object = null;
                Cursor cursor = database.query(query, null);
                try {
                    int purchase_token = ParcelWriter.getColumnIndexOrThrow(cursor, "purchase_token");
                    int sku = ParcelWriter.getColumnIndexOrThrow(cursor, "sku");
                    int purchase_time = ParcelWriter.getColumnIndexOrThrow(cursor, "purchase_time");
                    int order_id = ParcelWriter.getColumnIndexOrThrow(cursor, "order_id");
                    int jwt = ParcelWriter.getColumnIndexOrThrow(cursor, "jwt");
                    int flags = ParcelWriter.getColumnIndexOrThrow(cursor, "flags");
                    // Only the first row is read. An empty result leaves object null, which cannot
                    // equal existing, because existing was already dereferenced above.
                    if (cursor.moveToFirst()) {

                        String token2  = cursor.getString(purchase_token);
                        String sku2    = cursor.getString(sku);
                        long   time    = cursor.getLong(purchase_time);
                        String orderId = cursor.getString(order_id);
                        String jwt2;
                        // A NULL jwt column becomes a null string rather than an empty one, so
                        // equality is checked against a null jwt.
                        if (cursor.isNull(jwt)) {
                            jwt2 = null;
                            object = jwt2;
                        } else {
                            object = jwt2 = cursor.getString(jwt);
                        }
                        int flags2 = cursor.getInt(flags);

                        object = new VerifiableItem(token2, sku2, time, orderId, jwt2, flags2);
                    }
                } finally {
                    // The cursor is closed and the query released even when reading a column
                    // throws.
                    cursor.close();
                    query.release();
                }
                // the transaction only runs when the stored purchase equals the given one
                if (Intrinsics.areEqual(object, existing)) {
                    // The transaction's result is returned as is only when it is the suspension
                    // marker; any other result is replaced with Unit.
                    Object object2 = ChannelSendHelper.withTransaction(database, new ReportTask(repository, 3, arg1), cont);
                    if (object2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    } else {
                        object2 = Unit.INSTANCE;
                    }
                    return object2;
                } else {
                    // With no matching row, nothing is written and the call completes at once.
                    return Unit.INSTANCE;
                }
        }
    }
}
