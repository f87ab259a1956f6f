package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/** The holder of a headline tile: a large header text over a line of content text. */
public final class HeadlineTileViewHolder extends TileViewHolder {
    public final TextView headerView;
    public final TextView contentView;

    // Omitted arguments are resolved from the bit mask, as IconTileViewHolder's are
    public HeadlineTileViewHolder(TileContext context, View itemView, boolean addIconPadding, int i) {
        super(context, itemView, addIconPadding);
        this.headerView = (TextView) itemView.findViewById(R.id.header_text_view);
        this.contentView = (TextView) itemView.findViewById(R.id.content_text_view);
    }
}
