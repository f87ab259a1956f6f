package app.launcher;

import android.content.SharedPreferences;

/**
 * The controller of the tiles' actions: the dialog host it opens their dialogs on, the tile actions
 * and the preferences they keep their choices in (TileActionsFactory builds it in the container).
 */
public final class TileActionsController {
    public final DialogHost dialogHost;
    public final TileActions tileActions;
    public final SharedPreferences preferences;

    public TileActionsController(DialogHost dialogHost, TileActions tileActions, SharedPreferences preferences) {
        this.dialogHost = dialogHost;
        this.tileActions = tileActions;
        this.preferences = preferences;
    }
}
