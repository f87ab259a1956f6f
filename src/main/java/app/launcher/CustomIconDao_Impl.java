package app.launcher;

import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * The {@link CustomIconDao} that the launcher's database hands out (Database_Impl.customIconDao()): its queries
 * run on the database it was made on.
 */
public final class CustomIconDao_Impl extends CustomIconDao {
    public final AppDatabase database;
    /** Marks a CustomIcon row uploaded (flag 2), by its id: the custom icon upload's last step (CustomIconSync). */
    public final CustomIconQuery3 markUploadedStatement;
    /** Keeps a shortcut's icon in its Shortcut row (LoadBitmapCoroutine's StoreCoroutine). */
    public final ConnectionPool storeIconStatement;
    /** Keeps a shortcut's icon without the badge in its Shortcut row. */
    public final ConnectionPool storeIconNotBadgedStatement;

    public CustomIconDao_Impl(AppDatabase database) {
        this.database = database;
        this.markUploadedStatement = new CustomIconQuery3(database, 0);
        this.storeIconStatement = new ConnectionPool(database) {
            @Override
            public String getSessionKey() {
                return "UPDATE Shortcut SET icon = (?) WHERE id = (?)";
            }
        };
        this.storeIconNotBadgedStatement = new ConnectionPool(database) {
            @Override
            public String getSessionKey() {
                return "UPDATE Shortcut SET icon_not_badged = (?) WHERE id = (?)";
            }
        };
    }

    /**
     * The icon the App table keeps for the package {@code name} (what BadgedIconLoader keys a shortcut's icon by:
     * its row's package), decoded; null where no row of that package keeps one.
     */
    @Override
    public Drawable loadCachedIcon(String name) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT icon FROM App WHERE package_name = (?) AND icon IS NOT NULL LIMIT 1");
        query.bindString(1, name);
        this.database.assertNotMainThread();
        Cursor cursor = this.database.query(query, null);
        byte[] bytes;
        try {
            bytes = cursor.moveToFirst() ? cursor.getBlob(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
        Bitmap bitmap = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return bitmap == null ? null : new BitmapDrawable(Resources.getSystem(), bitmap);
    }

    @Override
    public byte[] getIcon(int id) {
        return queryShortcutBlob("SELECT icon FROM Shortcut WHERE id = (?)", id);
    }

    @Override
    public byte[] getIconNotBadged(int id) {
        return queryShortcutBlob("SELECT icon_not_badged FROM Shortcut WHERE id = (?)", id);
    }

    private byte[] queryShortcutBlob(String sql, int id) {
        SqlQuery query = SqlQuery.acquire(1, sql);
        query.bindLong(1, id);
        this.database.assertNotMainThread();
        Cursor cursor = this.database.query(query, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getBlob(0) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void storeIcon(int id, byte[] icon, boolean badged) {
        ConnectionPool holder = badged ? this.storeIconStatement : this.storeIconNotBadgedStatement;
        this.database.assertNotSuspendingTransaction();
        SqlStatement statement = holder.acquire();
        statement.bindBlob(1, icon);
        statement.bindLong(2, id);
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            holder.release(statement);
        }
    }
}
