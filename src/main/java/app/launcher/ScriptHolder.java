/*
 * A home tile with a button: a click on the touch bounds launches a WordDelayCoroutine on the tile
 * sheet's scope, and any other click goes to ImageItem. Binding shows or hides both the button
 * area and the icon by FeatureCheck.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.R;

public final class ScriptHolder extends ImageItem {
    public final SheetScope tileSheet;

    public ScriptHolder(IconRequest iconRequest, SheetScope tileSheet) {
        super(59, iconRequest, 0L, null, 12);
        this.tileSheet = tileSheet;
    }

    @Override
    public final void onClick(ItemHolderParams params, TileViewHolder holder, View view) {
        if (view.getId() == R.id.button_touch_bounds) {
            CommonFunctions.launch(tileSheet, null, new WordDelayCoroutine(params, this, null), 3);
        } else {
            super.onClick(params, holder, view);
        }
    }

    @Override
    public final void bindTile(TileViewHolder holder) {
        // Only a HomeTileWithButton has the touchBounds and icon views used below, so any other
        // holder is rejected.
        if (!(holder instanceof HomeTileWithButton)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int visibility = 0;
        boolean enabled = FeatureCheck.isEnabled();
        HomeTileWithButton homeTileWithButton = (HomeTileWithButton) holder;
        // 0 is View.VISIBLE and 8 is View.GONE, so a disabled feature removes the button from
        // layout.
        homeTileWithButton.touchBounds.setVisibility(enabled ? 0 : 8);

        if (!enabled) {
            visibility = 8;
        }
        // The icon follows the same flag: visible when enabled, gone otherwise.
        homeTileWithButton.icon.setVisibility(visibility);
        super.bindTile(holder);
    }
}
