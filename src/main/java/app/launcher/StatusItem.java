package app.launcher;

import dralalio.launcher.R;

/**
 * A status line of a list (ListItemViewHolder2's type 2): a text with a mark for its {@link Status}: a
 * check when done, an info mark, a clock while pending.
 */
public final class StatusItem implements ItemModel {
    /** The state a status line shows, in the order of its marks. */
    public enum Status {
        DONE,
        INFO,
        PENDING
    }

    public final int position;
    public final CharSequence text;
    public final Status status;

    public StatusItem(int position, CharSequence text, Status status) {
        this.position = position;
        this.text = text;
        this.status = status;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_sheet_tile_no_selection_indicator;
    }

    @Override
    public final boolean matchesItem(Object item) {
        return matchesSort(item) && ((StatusItem) item).status == this.status
                && String.valueOf(((StatusItem) item).text).equals(String.valueOf(this.text));
    }

    @Override
    public final boolean matchesSort(Object item) {
        return item instanceof StatusItem && ((StatusItem) item).position == this.position;
    }

    /** The place of a row of a status list (a status line or the rating row); rows of other kinds come last. */
    static int positionOf(Object row) {
        if (row instanceof StatusItem) {
            return ((StatusItem) row).position;
        }
        if (row instanceof RatingItem) {
            return ((RatingItem) row).position;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public final int compareTo(Object other) {
        return Integer.compare(this.position, positionOf(other));
    }
}
