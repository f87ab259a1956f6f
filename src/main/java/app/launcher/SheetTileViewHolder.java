package app.launcher;

import android.view.View;

public abstract class SheetTileViewHolder extends TileViewHolder {
    public SheetTileViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(ItemModel itemModel);
}
