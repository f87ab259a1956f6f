package app.launcher;

/**
 * The key under which ProfileController's bitmap store is resolved (ComponentFactory case 3): the store its
 * bitmap save job (BitmapSaveCoroutine, still out) puts an item's icon bytes into. It is the App table's DAO,
 * AppDao, whose rows keep each app's icon (its icon column): bound under this key too.
 */
public interface IconDao {
    /** Keeps {@code bytes} (a PNG) as the icon of the row {@code id}. */
    void put(int id, byte[] bytes);

    /** Keeps {@code bytes} (a PNG) as the preview of the widget {@code key} (WidgetPreviewBytes). */
    default void put(String key, byte[] bytes) {
        WidgetPreviewBytes.put(key, bytes);
    }
}
