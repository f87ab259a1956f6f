/*
 * Runs one database operation, chosen by an integer kind, against a target object, so the work can
 * be handed to anything that accepts a Callable. call() dispatches the work: kinds 4, 7 and 8 run
 * a query and map cursor rows, and every other kind goes through execute(), which wraps one insert
 * or delete in a transaction. The casts alone fix which target and argument types each kind
 * expects, so a mismatched pair fails with ClassCastException when the task runs. For kind 4 the
 * query is released in finalize, not after reading.
 */
package app.launcher;

import kotlin.Unit;
import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

public final class ReportTask implements Callable {
    /**
     * Object the operation runs against; its expected class depends on kind, for example a
     * ChannelHolder for kinds 0 and 1 and a PurchaseDaoImpl for kinds 2 to 4.
     */
    public final Object target;
    /**
     * Operation argument, which depending on kind is a collection of rows to insert, a single row,
     * a string to bind, or an SqlQuery.
     */
    public final Object arg1;
    /**
     * Selects the branch in call() and execute(); kinds without their own case fall to the default
     * branches.
     */
    public final int kind;

    /**
     * The parameter order (target, kind, argument) differs from the field order, and arg2 is
     * stored in arg1.
     */
    public ReportTask(Object target, int kind, Object arg2) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg2;
    }

    /**
     * Performs the write kinds and always returns Unit.INSTANCE; kinds without their own case,
     * including 6, insert an EventRecord through a RecordWriter.
     */
    public final Unit execute() {
        Unit u = Unit.INSTANCE;
        int kind = this.kind;
        Object arg1 = this.arg1;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ChannelHolder holder = (ChannelHolder) target;
                RoomDatabase database = holder.database;
                // The transaction begins before the try, so endTransaction in finally only runs
                // for a transaction that was opened; if insertAll throws, it ends without being
                // marked successful and is rolled back.
                database.beginTransaction();
                try {
                    holder.insertAdapter.insertAll((Collection) arg1);
                    // Success must be marked before endTransaction, otherwise the inserted rows
                    // are discarded.
                    holder.database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return u;
            }
            case 1: {
                ChannelHolder holder = (ChannelHolder) target;
                SharedSQLiteStatement purgeStatement = holder.purgeStatement;
                // The shared statement is acquired outside the transaction and released in the
                // outer finally, so it is returned even when the delete or the commit throws.
                SupportSQLiteStatement statement = purgeStatement.acquire();
                // Binds the string argument to the first placeholder; statement parameter indexes
                // start at 1.
                statement.bindString(1, (String) arg1);
                try {
                    holder.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        holder.database.setTransactionSuccessful();
                    } finally {
                        holder.database.endTransaction();
                    }
                } finally {
                    purgeStatement.release(statement);
                }
                return u;
            }
            case 2: {
                PurchaseDaoImpl writer = (PurchaseDaoImpl) target;
                RoomDatabase database = writer.database;
                database.beginTransaction();
                try {
                    writer.insertAdapter.insertAll((List) arg1);
                    writer.database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return u;
            }
            case 3: {
                PurchaseDaoImpl writer = (PurchaseDaoImpl) target;
                RoomDatabase database = writer.database;
                database.beginTransaction();
                try {
                    // Inserts a single VerifiableItem instead of a list, with the same transaction
                    // pattern as kind 2.
                    writer.insertAdapter.insert((VerifiableItem) arg1);
                    writer.database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return u;
            }
            case 5: {
                ScreenTimeDao writer = (ScreenTimeDao) target;
                RoomDatabase database = writer.database;
                database.beginTransaction();
                try {
                    writer.insertAdapter.insert((CacheEvent) arg1);
                    writer.database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return u;
            }
            default: {
                RecordWriter writer = (RecordWriter) target;
                RoomDatabase database = writer.database;
                database.beginTransaction();
                try {
                    writer.insertAdapter.insert((EventRecord) arg1);
                    writer.database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return u;
            }
        }
    }

    /**
     * Entry point for executors: read kinds return their mapped result, and every other kind
     * delegates to execute() and returns Unit.
     */
    @Override
    public final Object call() {
        Unit u = Unit.INSTANCE;
        int kind = this.kind;
        Object arg1 = this.arg1;
        Object target = this.target;
        switch (kind) {
            case 0: {
                this.execute();
                return u;
            }
            case 1: {
                this.execute();
                return u;
            }
            case 2: {
                this.execute();
                return u;
            }
            case 3: {
                this.execute();
                return u;
            }
            case 4: {
                final ArrayList arrayList;
                SqlQuery query = (SqlQuery) arg1;
                // The query is not released in this case; finalize releases it, whereas kinds 7
                // and 8 release theirs in finally.
                Cursor cursor = ((PurchaseDaoImpl) target).database.query(query, null);
                try {
                    final int index1 = CalendarLauncher.getColumnIndex(cursor, "purchase_token");
                    final int index2 = CalendarLauncher.getColumnIndex(cursor, "sku");
                    final int index3 = CalendarLauncher.getColumnIndex(cursor, "purchase_time");
                    final int index4 = CalendarLauncher.getColumnIndex(cursor, "order_id");
                    final int index5 = CalendarLauncher.getColumnIndex(cursor, "jwt");
                    final int index6 = CalendarLauncher.getColumnIndex(cursor, "flags");
                    // Presizing to the row count avoids regrowth; each row becomes one
                    // VerifiableItem in cursor order.
                    arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String string = cursor.getString(index1);
                        final String string2 = cursor.getString(index2);
                        final long long1 = cursor.getLong(index3);
                        final String string3 = cursor.getString(index4);
                        // Only jwt is null-checked, so a row whose jwt is NULL produces an item
                        // whose fifth argument is null.
                        final String string4 = cursor.isNull(index5) ? null : cursor.getString(index5);
                        final int int1 = cursor.getInt(index6);
                        arrayList.add(new VerifiableItem(string, string2, long1, string3, string4, int1));
                    }
                    // The finally block closes the cursor after the list is built, so the returned
                    // items do not depend on the cursor.
                    return arrayList;
                }
                finally {
                    cursor.close();
                }
            }
            case 5: {
                this.execute();
                return u;
            }
            case 6: {
                this.execute();
                return u;
            }
            case 7: {
                RoomDatabase database = ((RecordWriter) target).database;
                SqlQuery query = (SqlQuery) arg1;
                Cursor cursor = database.query(query, null);
                try {
                    // Only column 0 of the first row is read: a count of 3 returns Integer 3, and
                    // an empty result returns 0.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 8: {
                RoomDatabase database = ((WidgetItemDao) target).database;
                SqlQuery query = (SqlQuery) arg1;
                Cursor cursor = database.query(query, null);
                WidgetRecord item;
                try {
                    int idIndex = CalendarLauncher.getColumnIndex(cursor, "id");
                    int packageNameIndex = CalendarLauncher.getColumnIndex(cursor, "package_name");
                    int classNameIndex = CalendarLauncher.getColumnIndex(cursor, "class_name");
                    int userIndex = CalendarLauncher.getColumnIndex(cursor, "user");
                    int timeStampIndex = CalendarLauncher.getColumnIndex(cursor, "time_stamp");
                    int widgetIdIndex = CalendarLauncher.getColumnIndex(cursor, "widget_id");
                    int labelIndex = CalendarLauncher.getColumnIndex(cursor, "label");
                    int normalizedLabelIndex = CalendarLauncher.getColumnIndex(cursor, "normalized_label");
                    int sectionLabelIndex = CalendarLauncher.getColumnIndex(cursor, "section_label");
                    int widthIndex = CalendarLauncher.getColumnIndex(cursor, "width");
                    int heightIndex = CalendarLauncher.getColumnIndex(cursor, "height");
                    int flagsIndex = CalendarLauncher.getColumnIndex(cursor, "flags");
                    int alignmentIndex = CalendarLauncher.getColumnIndex(cursor, "alignment");
                    // Only the first row is mapped; an empty cursor leaves item null, and null is
                    // returned.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        String packageName = cursor.getString(packageNameIndex);
                        String className = cursor.getString(classNameIndex);
                        long user = cursor.getLong(userIndex);
                        long timeStamp = cursor.getLong(timeStampIndex);
                        int widgetId = cursor.getInt(widgetIdIndex);
                        String label = cursor.getString(labelIndex);
                        String normalizedLabelText = cursor.getString(normalizedLabelIndex);
                        ((WidgetItemDao) target).labelConverter.getClass();
                        NormalizedLabel normalizedLabel = LabelConverter.toNormalizedLabel(normalizedLabelText);
                        String sectionLabel = cursor.getString(sectionLabelIndex);
                        int width = cursor.getInt(widthIndex);
                        int height = cursor.getInt(heightIndex);
                        int flags = cursor.getInt(flagsIndex);
                        item = new WidgetRecord(id, packageName, className, user, timeStamp, widgetId, label,
                                normalizedLabel, sectionLabel, width, height, flags);
                        // alignment is not a constructor argument, so it is set on the new record
                        // afterwards.
                        item.alignment = cursor.getInt(alignmentIndex);
                    } else {
                        item = null;
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                // The return comes after the finally block, so the cursor is closed and the query
                // released before the caller gets the record or null.
                return item;
            }
            default: {
                this.execute();
                return u;
            }
        }
    }

    /**
     * Runs when the task is garbage collected; only kind 4 releases its query here, and all other
     * kinds defer to the superclass finalize.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (kind) {
            case 4:
                // the query is kept open for the returned rows and released here
                ((SqlQuery) arg1).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
