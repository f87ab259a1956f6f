package app.launcher;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

/** The holder of a device row (view type 58, the music row of DeviceItemView): a tile whose icon its item draws. */
public final class SearchBarTileViewHolder extends IconTileViewHolder {
    public final ImageView icon;

    public SearchBarTileViewHolder(TileContext context, RecyclerView parent) {
        super(context, ViewInflater.inflate(parent, R.layout.home_tile_default), TileScreenType.LAUNCHER_SCREEN, false, 24);
        this.icon = this.iconView;
    }
}
