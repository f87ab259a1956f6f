package app.launcher;

/**
 * The key under which ProfileController's bitmap store is resolved (ComponentFactory case 3): the store its
 * bitmap save job (BitmapSaveCoroutine, still out) puts an item's icon bytes into; no binding shows the DAO
 * that stands behind it.
 */
public interface IconDao {
}
