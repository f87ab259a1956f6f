package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;

import dralalio.launcher.R;

/**
 * A radio tile of the font chooser (CustomFontTileAdapter, layout dialog_sheet_tile_radio_button_custom_font):
 * bound as any radio row, its title is drawn in the tile's font, with the Pro mark as its icon for a font that
 * needs Pro; a long press runs the tile's long-press action (an added font's removal) where it has one.
 */
public final class CustomFontTileViewHolder extends CheckableItemViewHolder {
    public final CustomFontTileAdapter fontAdapter;

    public CustomFontTileViewHolder(CustomFontTileAdapter adapter, View view) {
        super(adapter, view);
        this.fontAdapter = adapter;
    }

    @Override
    public void bind(CheckableItem item) {
        super.bind(item);
        SettingsPage.Row row = this.fontAdapter.selectionToggler.rowAt(item.id);
        final RadioTile tile = row instanceof RadioTile ? (RadioTile) row : null;
        this.titleView.setTypeface(tile != null ? tile.typeface : null);
        if (tile != null && tile.proOnly && this.iconImage != null) {
            // the Pro mark beside the font's name, in the name's colour
            Drawable mark = DrawableUtils.loadDrawable(this.titleView.getContext(), R.drawable.ic_ip_act_niagara_pro);
            BitmapUtils.tint(mark, this.titleView.getCurrentTextColor());
            this.iconImage.setImageDrawable(mark);
            this.iconImage.setVisibility(View.VISIBLE);
        }
        if (tile != null && tile.longPressAction != null) {
            this.itemView.setOnLongClickListener(v -> Boolean.TRUE.equals(tile.longPressAction.invoke(v)));
        } else {
            this.itemView.setOnLongClickListener(null);
            this.itemView.setLongClickable(false);
        }
    }
}
