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

    // Omitted arguments are resolved from the bit mask, as IconTileViewHolder's are
    public DetailHolder(TileContext context, View itemView, TileScreenType scaleMode, boolean launcherMode, int i) {
        super(context, itemView, scaleMode, launcherMode, i);
        this.subtitleView = (TextView) itemView.findViewById(R.id.content_text_view);
    }
}
