package app.launcher;

import android.view.View;
import android.widget.CompoundButton;

import dralalio.launcher.R;

/**
 * A tile holder with a check box (R.id.compound_button); ItemListAdapter sets its checked state when
 * only the item's checked state changed.
 */
public class CheckableViewHolder extends TileViewHolder {
    public final CompoundButton checkBox;

    public CheckableViewHolder(TileContext tileContext, View itemView) {
        super(tileContext, itemView, false);
        this.checkBox = (CompoundButton) itemView.findViewById(R.id.compound_button);
    }
}
