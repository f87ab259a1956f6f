package app.launcher;

/** A row of a sheet or list: its id, and how many lines its text may take. */
public abstract class DebugItem {
    public final int id;

    public DebugItem(int id) {
        this.id = id;
    }

    public abstract int getMaxLines();
}
