package app.launcher;

/**
 * A row of a sheet or list: its id, and how many lines its text may take. In a list sheet
 * (DialogSheetAdapter) the rows are its items: they keep the order of their ids, are drawn from
 * {@link #layoutRes}, and {@link #selected} marks the rows that are chosen.
 */
public abstract class DebugItem implements ItemModel {
    public final int id;

    public DebugItem(int id) {
        this.id = id;
    }

    public abstract int getMaxLines();

    /** The layout the sheet draws this row with. */
    public int layoutRes;
    /** Whether the row is chosen (a picked option, a checked box). */
    public boolean selected;

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    /** The same row: the same kind of row with the same id. */
    @Override
    public boolean matchesSort(Object item) {
        return item != null && item.getClass() == getClass() && ((DebugItem) item).id == this.id;
    }

    /** The same content: the same row object, shown the same way. */
    @Override
    public boolean matchesItem(Object item) {
        return item == this;
    }

    /** Rows keep the order of their ids (the order they were added in). */
    @Override
    public int compareTo(Object item) {
        return Integer.compare(this.id, ((DebugItem) item).id);
    }
}
