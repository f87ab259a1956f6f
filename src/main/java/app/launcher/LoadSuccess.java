package app.launcher;

/**
 * A choice sheet's result when the user picked: {@link #item} is the picked entry, or null when the user
 * picked the default (the icon-choice sheet then resets the app's icon).
 */
public final class LoadSuccess extends SheetResult {
    public final SelectedItem item;

    public LoadSuccess(SelectedItem item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "LoadSuccess(item=" + this.item + ")";
    }
}
