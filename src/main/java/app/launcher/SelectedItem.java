package app.launcher;

/** The entry a user picked in a choice list, by its key ("~dots~" for the "more" entry). */
public final class SelectedItem {
    public final String key;

    public SelectedItem(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SelectedItem && this.key.equals(((SelectedItem) other).key));
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectedItem(key=" + this.key + ")";
    }
}
