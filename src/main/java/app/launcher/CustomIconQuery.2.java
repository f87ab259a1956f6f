/*
 * Looks up, as a coroutine body, which icon packs hold custom icons for one launcher item and
 * returns them as a list of IconRef pairs. The constructor stores the repository and the item
 * Details; invoke makes a fresh copy through create and runs invokeSuspend on it straight away
 * with Unit. invokeSuspend binds the item's type and id into the query, reads each row into an
 * IconRef, and frees the cursor and query whatever happens.
 */
package app.launcher;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import android.database.Cursor;

import java.util.ArrayList;

public final class CustomIconQuery extends SuspendBlock implements SuspendCallable2 {
    public final LabelRepository startForResult;
    
    public final Details clearSystemFiles;
    
    public CustomIconQuery(LabelRepository repository, Details details, Continuation2 continuation) {
        super(2, continuation);
        this.startForResult = repository;
        this.clearSystemFiles = details;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendResult suspended = SuspendResult.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Updater repository5 = this.startForResult.database;
        Details details = this.clearSystemFiles;
        int itemType = details.itemType;
        // Only rows whose source matches the launcher, whose flag bit 1 is clear and whose package
        // is set are kept; grouping yields one row per package, with the most-used first (three
        // rows for package A and one for B gives A, then B).
        SqlQuery sqlQuery = SqlQuery.acquire(2, "\n        SELECT icon_package_name, icon_class_name FROM CustomIcon\n        WHERE item_type = (?)\n            AND item_id = (?)\n            AND source_ippn = launcher_ippn\n            AND flags & 1 == 0\n            AND ICON_PACKAGE_NAME IS NOT NULL\n        GROUP BY icon_package_name\n        ORDER BY COUNT(*) DESC\n        ");
        sqlQuery.bind(1, itemType);
        sqlQuery.bind(2, details.itemId);
        SqlStore store = repository5.database;
        store.checkThread();
        Cursor cursor = store.query(sqlQuery, null);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String packageName = cursor.getString(0);
                // The class column may be null, and the isNull check passes that null on to
                // IconRef.
                String className = cursor.isNull(1) ? null : cursor.getString(1);
                list.add(new IconRef(packageName, className));
            }
        } finally {
            // Runs even when reading a row throws, so the cursor is closed and the query released
            // on every path.
            cursor.close();
            sqlQuery.release();
        }
        return list;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CustomIconQuery) create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new CustomIconQuery(this.startForResult, this.clearSystemFiles, continuation);
    }
}
