package app.launcher;

import android.view.View;
import android.widget.TextView;

/**
 * The holder of a headline tile: a large header text over a line of content text. As the holder of view type 71
 * it is the total-usage row's DurationLabelViewHolder, its header the duration and its content the label.
 */
public final class HeadlineTileViewHolder extends DurationLabelViewHolder {
    public final TextView headerView;
    public final TextView contentView;

    // Omitted arguments are resolved from the bit mask, as IconTileViewHolder's are
    public HeadlineTileViewHolder(TileContext context, View itemView, boolean addIconPadding, int i) {
        super(context, itemView, addIconPadding);
        this.headerView = this.durationView;
        this.contentView = this.labelView;
    }
}
