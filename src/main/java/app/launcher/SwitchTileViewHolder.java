package app.launcher;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A sheet tile with a switch (layout dialog_sheet_tile_switch): its title and a switch that
 * shows whether the tile's setting is on. A click on the tile goes to the sheet's item listener, which
 * reads the switch to decide the new state.
 */
public final class SwitchTileViewHolder extends BaseViewHolder {
    public final SheetTileAdapter adapter;
    public final ImageView iconView;
    public final TextView titleView;
    public final CompoundButton switchView;

    public SwitchTileViewHolder(SheetTileAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.iconView = (ImageView) itemView.findViewById(R.id.icon_image_view);
        this.titleView = (TextView) itemView.findViewById(R.id.header_text_view);
        this.switchView = (CompoundButton) itemView.findViewById(R.id.switch_view);
        itemView.setOnClickListener(clicked -> {
            int position = getBindingAdapterPosition();
            if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION && position < adapter.items.size()) {
                adapter.itemListener.invoke(adapter.items.get(position), this, clicked);
            }
        });
    }

    @Override
    public final void bindItem(ItemModel item) {
        CheckableListItem listItem = (CheckableListItem) item;
        // The item's icon is a suspending loader (CheckableListItem.icon) that this holder does not run: no icon is shown.
        this.iconView.setVisibility(View.GONE);
        this.titleView.setText(listItem.title);
        this.switchView.setChecked(listItem.isChecked());
    }
}
