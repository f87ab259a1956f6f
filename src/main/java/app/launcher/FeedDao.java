package app.launcher;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The DAO of the Feed table (id, type, item_index, upload_timestamp, flags, item_id, item_type): the
 * stored items of each feed, in order. FeedRepository reads and writes its feeds through it.
 */
public final class FeedDao {
    public final RoomDatabase db;
    public final SharedSQLiteStatement touchStatement;
    public final SharedSQLiteStatement clearStatement;
    public final SharedSQLiteStatement deleteStatement;
    public final SharedSQLiteStatement insertStatement;

    public FeedDao(RoomDatabase db) {
        this.db = db;
        this.touchStatement = new FeedStatement(db, 0);
        this.clearStatement = new FeedStatement(db, 1);
        this.deleteStatement = new FeedStatement(db, 2);
        this.insertStatement = new FeedStatement(db, 3);
    }

    /** Replaces the stored rows of the feed {@code id}/{@code type} by {@code items}, in their order. */
    public final void saveFeed(int id, int type, List<IconRequest> items) {
        RoomDatabase db = this.db;
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement delete = deleteStatement.acquire();
        SupportSQLiteStatement insert = insertStatement.acquire();
        try {
            db.beginTransaction();
            try {
                delete.bindLong(1, id);
                delete.bindLong(2, type);
                delete.executeUpdateDelete();
                for (int i = 0; i < items.size(); i++) {
                    Details details = items.get(i).key;
                    insert.bindLong(1, id);
                    insert.bindLong(2, type);
                    insert.bindLong(3, i);
                    insert.bindLong(4, 0L);
                    insert.bindLong(5, 0L);
                    insert.bindLong(6, details.id);
                    insert.bindLong(7, details.type);
                    insert.executeInsert();
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteStatement.release(delete);
            insertStatement.release(insert);
        }
    }

    /** The rows of the static feeds (type 0) and of the popup feeds (type 1), in feed and item order. */
    public final FeedData loadFeedData() {
        return new FeedData(loadRows(0), loadRows(1));
    }

    public final FeedRow[] loadRows(int type) {
        SqlQuery query = SqlQuery.acquire(1,
                "SELECT id, item_id, item_type FROM Feed WHERE type = (?) ORDER BY id, item_index");
        query.bindLong(1, type);
        RoomDatabase db = this.db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query, null);
        ArrayList<FeedRow> rows;
        try {
            rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(new FeedRow(cursor.getInt(0), new Details(cursor.getInt(1), cursor.getInt(2))));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return rows.toArray(new FeedRow[0]);
    }

    private SharedSQLiteStatement typeDeleteStatement;

    /**
     * The statement that deletes the rows of every feed of one type (its one argument; the popup feeds,
     * which loadFeedGroup reads, are type 3), made on first use and kept like the others.
     */
    public final synchronized SharedSQLiteStatement typeDeleteStatement() {
        if (this.typeDeleteStatement == null) {
            this.typeDeleteStatement = new SharedSQLiteStatement(this.db) {
                @Override
                public String createQuery() {
                    return "DELETE FROM Feed WHERE type = (?)";
                }
            };
        }
        return this.typeDeleteStatement;
    }

    /**
     * Drops the stored rows of the feed {@code id}/{@code type} (an empty {@link #saveFeed}): DatabaseSyncer.saveChanges
     * clears a removed item's own feeds of types 1 and 3 (the popup feeds), filed under its packed key.
     */
    public final void set(int id, int type) {
        RoomDatabase db = this.db;
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement delete = deleteStatement.acquire();
        try {
            db.beginTransaction();
            try {
                delete.bindLong(1, id);
                delete.bindLong(2, type);
                delete.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteStatement.release(delete);
        }
    }
}
