package app.launcher;

import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.List;

/**
 * A plain list of {@link TextIconItem} rows (ListItemViewHolder2's type 0), in the order given; a tap on a
 * row goes to its holder's click handler.
 */
public class ListAdapter2 extends ItemAdapter {
    public ListAdapter2(List items) {
        super(TextIconItem.class);
        this.items.addAll(items);
    }

    @Override
    public TileViewHolder onCreateViewHolder(View view, int viewType) {
        if (viewType == R.layout.dialog_sheet_tile_no_selection_indicator) {
            return new ListItemViewHolder2(this, view);
        }
        throw new SwitchCaseException(viewType);
    }
}
