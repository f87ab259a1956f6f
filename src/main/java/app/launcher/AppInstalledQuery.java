/*
 * Coroutine body that asks the App table whether a row exists with the given package name and with
 * neither of the flag bits in mask 768 set, and returns the answer as a boolean. invoke builds a
 * fresh copy through create with the same database and package name, then runs invokeSuspend on it
 * directly, so the query runs at once in the caller's context with no suspension point.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import android.database.Cursor;

public final class AppInstalledQuery extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ImageLoader database;
    public final String packageName;

    public AppInstalledQuery(ImageLoader database, String packageName, Continuation continuation) {
        super(2, continuation);
        this.database = database;
        this.packageName = packageName;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        AppDao profileStore = this.database.profileStore;
        profileStore.getClass();
        // EXISTS always yields one row holding 0 or 1, and flags & 768 = 0 drops any row with bit
        // 256 or bit 512 set.
        SqlQuery acquire = SqlQuery.acquire(1, "\n        SELECT EXISTS(\n            SELECT 1 FROM App\n            WHERE package_name = (?)\n                AND flags & 768 = 0\n        )\n        ");
        acquire.bindString(1, this.packageName);
        AppDatabase db = profileStore.database;
        db.assertNotSuspendingTransaction();
        Cursor query = db.query(acquire, null);
        // Stays 0 when the cursor has no first row, so an empty result reads as false; the finally
        // block closes the cursor and releases the query even if reading throws.
        int z = 0;
        try {
            if (query.moveToFirst()) {
                z = query.getInt(0);
            }
        } finally {
            query.close();
            acquire.release();
        }
        return z == 1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        return ((AppInstalledQuery) create((ContentProvider) p1, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AppInstalledQuery(this.database, this.packageName, completion);
    }
}
