package app.launcher;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

/** Content provider queries: runs one and hands each row of its answer to a reader. */
public final class QueryHelper {
    private QueryHelper() {
    }

    /** Queries {@code uri} and calls {@code reader} with the cursor at each row; a provider that answers nothing gives no rows. */
    public static void queryEach(ContentResolver resolver, Uri uri, String[] projection, String selection,
            String[] selectionArgs, Function1<Cursor, ?> reader) {
        Cursor cursor = resolver.query(uri, projection, selection, selectionArgs, null);
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                reader.invoke(cursor);
            }
        } finally {
            cursor.close();
        }
    }
}
