package app.launcher;

import android.view.View;

/**
 * The app options sheet's header clicks (AppOptionsFragment): kind 0 its icon, kind 1 its name. Both open
 * the sheet's edit-icon-or-name dialog, as the EDIT_ICON_OR_NAME tile does: the tile goes to the sheet's
 * own click handler (DetailsActionLambda, the SheetTileAdapter's item listener).
 */
public final class SheetHeaderClickListener implements View.OnClickListener {
    public final AppOptionsFragment fragment;
    public final int kind;

    public SheetHeaderClickListener(AppOptionsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TileModel tile = this.fragment.adapter.createOption(TipType.EDIT_ICON_OR_NAME);
        this.fragment.adapterWrapper.itemListener.invoke(tile, null, view);
    }
}
