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
    }

    @Override
    public final int getLayoutRes() {
        int resource;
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
        return sortValue == sheetTileModel.sortValue;
    }

    @Override
    public final int compareTo(Object item) {
        TileModel sheetTileModel = (TileModel) item;
        int comparison = sortIndex.compareTo(sheetTileModel.sortIndex);
        return comparison == 0 ? 0 : comparison;
    }

    public void onAttach(androidx.recyclerview.widget.RecyclerView.ViewHolder onSwitch) {
    }
}
