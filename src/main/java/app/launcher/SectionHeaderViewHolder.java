package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The holder of a tile that is a line of text: a section header, an empty-state text or a sheet button.
 * Its items set the text through titleView or textView, the same view.
 */
public final class SectionHeaderViewHolder extends TileViewHolder {
    public final TextView titleView;
    public final TextView textView;

    public SectionHeaderViewHolder(TileContext context, View itemView, boolean addIconPadding) {
        super(context, itemView, addIconPadding);
        TextView view = (TextView) itemView.findViewById(R.id.header_text_view);
        this.titleView = view;
        this.textView = view;
    }
}
