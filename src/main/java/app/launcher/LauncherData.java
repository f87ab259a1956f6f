package app.launcher;

import android.database.Cursor;

import java.util.ArrayList;

import dralalio.launcher.savesystem.Database;

/**
 * The launcher's opened data: DatabaseOpener builds the Room database (with its migrations) and hands
 * it on in this holder, which the bindings provide to the stores that read and write it. {@link #widgets}
 * holds the rows of the Widget table as they were when the data was opened (DatabaseHolder makes its
 * widget items from them).
 */
public final class LauncherData implements PurchaseCache {
    public final Database database;
    /** The Widget table's rows, as {@link ItemSnapshot}s, in the order of their ids. */
    public final ArrayList<ItemSnapshot> widgets;
    /** The Feed table's rows as they were when the data was opened (FeedDao.loadFeedData): the static feeds' and the popup feeds'. */
    public final FeedRow[] items;
    public final FeedRow[] hotseat;
    /** The Purchase table's rows as they were when the data was opened: PurchaseSyncManager's first summary. */
    public final java.util.List<VerifiableItem> purchases;

    public LauncherData(Database database) {
        this.database = database;
        this.widgets = readWidgets(database);
        FeedData feeds = database.scopeHolder().loadFeedData();
        this.items = feeds.items;
        this.hotseat = feeds.hotseat;
        this.purchases = new PurchaseDaoImpl(database).getPurchases();
    }

    @Override
    public final java.util.Collection<VerifiableItem> getPurchases() {
        return this.purchases;
    }

    /**
     * Reads the Widget table (its columns as WidgetItemDao's reader names them): the provider's package and
     * class, the profile's serial, the time it was placed, the app-widget id, the label, the name it is sorted
     * and searched by (normalized_label), the section label, its width and height and its flags.
     */
    private static ArrayList<ItemSnapshot> readWidgets(Database database) {
        ArrayList<ItemSnapshot> rows = new ArrayList<>();
        Cursor cursor = database.query("SELECT * FROM Widget ORDER BY id", null);
        try {
            while (cursor.moveToNext()) {
                rows.add(new ItemSnapshot(
                        cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("package_name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("class_name")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("user")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("time_stamp")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("widget_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("label")),
                        cursor.getString(cursor.getColumnIndexOrThrow("normalized_label")),
                        cursor.getString(cursor.getColumnIndexOrThrow("section_label")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("width")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("height")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("flags"))));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }
}
