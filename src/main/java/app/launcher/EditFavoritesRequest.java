package app.launcher;

/**
 * The request to open the favorites' editor (an app's options' "Edit favorites", At a glance's edit favorites
 * row): SyncScope.setState opens the app selection over the favorites list for it, where the favorites are
 * reordered and removed; the home screen shows the list as the editor leaves it.
 */
public final class EditFavoritesRequest {
    public static final EditFavoritesRequest INSTANCE = new EditFavoritesRequest();

    private EditFavoritesRequest() {
    }
}
