package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * An icon tile with a second line under its header (R.id.content_text_view), the line a subtitle row
 * (SubtitleItem) shows its subtitle on and hides when it has none.
 */
public class DetailHolder extends IconTileViewHolder {
    public final TextView subtitleView;
    /** The tile's first line (its header), as a launch-statistics row (LaunchActionItem) names it. */
    public final TextView titleView;
    /** The tile's second line (the subtitle line), as a launch-statistics row names it. */
    public final TextView textView;

    // Omitted arguments are resolved from the bit mask, as IconTileViewHolder's are
    public DetailHolder(TileContext context, View itemView, TileScreenType scaleMode, boolean launcherMode, int i) {
        super(context, itemView, scaleMode, launcherMode, i);
        this.subtitleView = (TextView) itemView.findViewById(R.id.content_text_view);
        this.titleView = this.headerView;
        this.textView = this.subtitleView;
    }

    /** Shows {@code item}: its label on the first line and its icon, loaded as the tile loads icons. */
    public final void bind(IconRequest item) {
        this.titleView.setText(item.label);
        bindRequest(item);
    }
}
