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

    public CustomIconDao_Impl(AppDatabase database) {
        this.database = database;
        this.markUploadedStatement = new CustomIconQuery3(database, 0);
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
}
