package app.launcher;

import android.view.View;

/** The holder of the tile shown while a list's items load: a progress indicator, with nothing to bind. */
public final class LoadingTileViewHolder extends TileViewHolder {
    public LoadingTileViewHolder(TileContext context, View itemView) {
        super(context, itemView, false);
    }
}
