/*
 * A sheet tile model. Its kind picks the layout, sortIndex orders tiles through TipType's
 * compareTo, and sortValue decides matchesSort. matchesItem returns false for every tile, and
 * isEnabled is false only for dividers. update flips the checked state of a switch in the holder's
 * view.
 */
package app.launcher;

import dralalio.launcher.R;

import kotlin.NoWhenBranchMatchedException;

public class TileModel implements ItemModel {
    public final TileKind kind;
    public final long sortValue;
    public final TipType sortIndex;

    public TileModel(TipType sortIndex, long sortValue, TileKind kind) {
        this.sortIndex = sortIndex;
        this.sortValue = sortValue;
        this.kind = kind;
        // type and sortIndex hold the same TipType reference.
        this.type = sortIndex;
    }

    @Override
    public final int getLayoutRes() {
        int resource;
        // Kind ordinals 0 to 3 each map to one layout. Any other ordinal throws
        // NoWhenBranchMatchedException.
        switch (kind.ordinal()) {
            case 0:
                resource = R.layout.dialog_sheet_tile_switch;
                break;
            case 1:
                resource = R.layout.dialog_sheet_tile_no_selection_indicator;
                break;
            case 2:
                resource = R.layout.dialog_sheet_tile_divider;
                break;
            case 3:
                resource = R.layout.details_sheet_tile_secondary;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resource;
    }

    @Override
    public final boolean matchesItem(Object item) {
        TileModel sheetTileModel = (TileModel) item;
        return false;
    }

    public boolean isSelectable() {
        return false;
    }

    @Override
    public final boolean matchesSort(Object item) {
        TileModel sheetTileModel = (TileModel) item;
        // Two tiles match for sorting only when their sortValue is equal, for example 7 and 7.
        return sortValue == sheetTileModel.sortValue;
    }

    @Override
    public final int compareTo(Object item) {
        TileModel sheetTileModel = (TileModel) item;
        int comparison = sortIndex.compareTo(sheetTileModel.sortIndex);
        // Both branches return the comparison unchanged.
        return comparison == 0 ? 0 : comparison;
    }

    public void onAttach(androidx.recyclerview.widget.RecyclerView.ViewHolder onSwitch) {
    }

    /** The tile's kind ({@link #sortIndex}), which tells the sheet what a click on it does. */
    public final TipType type;

    /** Whether a click on the tile does something: every tile but a divider. */
    public boolean isEnabled() {
        return kind != TileKind.DVT_DIVIDER;
    }

    /** Shows the new state of a switch tile once its change was accepted: flips the holder's switch. */
    public void update(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        android.view.View switchView = holder.itemView.findViewById(R.id.switch_view);
        // Tiles whose layout has no CompoundButton under switch_view are left unchanged.
        if (switchView instanceof android.widget.CompoundButton) {
            android.widget.CompoundButton button = (android.widget.CompoundButton) switchView;
            // This toggles the current state rather than setting a target value, so two calls
            // restore the original state.
            button.setChecked(!button.isChecked());
        }
    }
}
