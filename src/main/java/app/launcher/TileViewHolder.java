package app.launcher;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the tile view holders: a RecyclerView holder for one tile. A home-screen tile is made
 * with the list that shows it (its TileContext), which wires the tile's view to its click and
 * long-click handling; a sheet tile (SheetTileViewHolder) is made from its view alone.
 */
public class TileViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final TileContext tileContext;
    public final boolean addIconPadding;

    public TileViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        this.tileContext = null;
        this.addIconPadding = false;
    }

    public TileViewHolder(TileContext tileContext, View itemView, boolean addIconPadding) {
        super(itemView);
        this.context = itemView.getContext();
        this.tileContext = tileContext;
        this.addIconPadding = addIconPadding;
        tileContext.attachClickListener(this, itemView);
        tileContext.attachLongClickListener(this, itemView);
    }

    /** Whether the list may keep this holder's view while its item changes (a tile that is dragged or swiped). */
    public boolean isDraggable() {
        return false;
    }

    /** Whether acting on this tile (see ItemListAdapter.selectAt) takes it off the list; most tiles stay. */
    public boolean shouldRemoveOnAction() {
        return false;
    }
}
