/*
 * Coroutine body that looks up the custom icons coming from a set of source ids and hands them to
 * the icon sink. It builds an IN query with one placeholder per id and binds the ids as strings.
 * It reads each row into a Details of id and type, then passes that list to getItems with false.
 * invoke makes a fresh copy bound to the given continuation and runs it at once.
 */
package app.launcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collection;

public final class CustomIconQuery extends SuspendLambda2 implements SuspendFunction22 {
    public final CustomIconResetter database;
    public final Collection sourceIds;

    public CustomIconQuery(CustomIconResetter database, Collection collection, Continuation2 continuation) {
        super(2, continuation);
        this.database = database;
        this.sourceIds = collection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Updater updater = this.database.getHistoryDatabase();
        Collection collection = this.sourceIds;
        // getClass() here only forces a NullPointerException if the updater is null.
        updater.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append("\n        SELECT item_id AS id, item_type AS type FROM CustomIcon\n        WHERE source_ippn IN (");
        int size = collection.size();
        // Adds one placeholder per id; for three ids they are bound below at positions 1, 2 and 3,
        // since SQL parameter indices start at 1.
        FlagConfig.appendPlaceholders(size, sb);
        sb.append(")\n        ");
        SqlQuery statement = SqlQuery.create(0 + size, sb.toString());
        int i = 1;
        for (String str : (Collection<String>) collection) {
            statement.bindString(i, str);
            i++;
        }
        AppDatabase appDatabase = updater.database;
        appDatabase.ensureOpen();
        Cursor query = appDatabase.query(statement, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new Details(query.getInt(0), query.getInt(1)));
            }
            query.close();
            statement.release();
            return ((DatabaseHolder) this.database.getIconSink()).getItems(arrayList, false);
        } catch (Throwable th) {
            query.close();
            statement.release();
            throw th;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CustomIconQuery) create((ContentProvider) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new CustomIconQuery(this.database, this.sourceIds, continuation);
    }
}
