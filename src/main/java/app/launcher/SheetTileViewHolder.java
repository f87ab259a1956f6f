package app.launcher;

import android.view.View;

public abstract class SheetTileViewHolder extends TileViewHolder {
    public SheetTileViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(ItemModel itemModel);

    /** Called when the tile is recycled: a holder that started work for its item (a load job) stops it here; a plain tile holds nothing to release. */
    public void unbind() {
    }
}
