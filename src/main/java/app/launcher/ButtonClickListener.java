/*
 * Forwards a click on any view to the tile controller given at construction, reading that
 * controller's button before it runs the controller's click handler.
 */
package app.launcher;

import android.view.View;
import android.widget.Button;

public final class ButtonClickListener implements View.OnClickListener {
    public final TileController tile;

    public ButtonClickListener(TileController tileController) {
        this.tile = tileController;
    }

    @Override
    public final void onClick(View view) {
        TileController tileController = this.tile;
        Button button = tileController.button;
        tileController.onButtonClicked();
        throw null;
    }
}
