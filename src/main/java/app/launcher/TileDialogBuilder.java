/*
 * A settings page that appends radio-button tiles to its tile list using the host's tile style.
 * The static helper applies defaults chosen by a bit mask before building each tile.
 */
package app.launcher;

import android.graphics.Typeface;

import dralalio.launcher.R;

public final class TileDialogBuilder extends SettingsPage {
    public final SheetHost host;

    public TileDialogBuilder(SheetHost host2) {
        super(host2.appContext);
        this.host = host2;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public static void addRadioTile(TileDialogBuilder builder, TileGroup tileGroup, int titleResId, String title, String description, Typeface typeface, DialogActionRunner action, boolean isSelected, int mask) {
        int resId = (mask & 2) != 0 ? 0 : titleResId;
        CharSequence charSequence = (mask & 4) != 0 ? builder.resources.getText(resId) : title;
        // Example: a mask of 144 (16 + 128) nulls the description and the click action and keeps
        // the other arguments.
        String str = (mask & 16) != 0 ? null : description;
        DialogActionRunner onClickAction = (mask & 128) != 0 ? null : action;
        // Each tile's index is the list size before the add, so indices run 0, 1, 2 in insertion
        // order; mask bit 256 forces the tile unselected.
        builder.tiles.add(new RadioTile(charSequence, str, null, null, builder.tiles.size(), tileGroup, false, R.layout.dialog_sheet_tile_radio_button_custom_font, builder.host.tileStyle, typeface, onClickAction, (mask & 256) != 0 ? false : isSelected));
    }
}
