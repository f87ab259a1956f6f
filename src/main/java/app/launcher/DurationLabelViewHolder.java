package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The holder of a headline row (view types 60 and 71): a large header text, which the new-year statistics'
 * total-usage row (DurationLabelBinder) fills with a duration, over a line of content text, its label.
 */
public class DurationLabelViewHolder extends TileViewHolder {
    public final TextView durationView;
    public final TextView labelView;

    public DurationLabelViewHolder(TileContext context, View itemView, boolean addIconPadding) {
        super(context, itemView, addIconPadding);
        this.durationView = (TextView) itemView.findViewById(R.id.header_text_view);
        this.labelView = (TextView) itemView.findViewById(R.id.content_text_view);
    }
}
