package app.launcher;

/**
 * How the empty row of an item's popup list (EmptyStateItem) is written: the text appearances of its
 * {@link #primary} line (the item) and its {@link #secondary} line (that it has nothing to show).
 * The theme single, ThemeProvider, is the one the popup's list is made with.
 */
public class SearchSettings {
    public final int primary;
    public final int secondary;

    public SearchSettings(int primary, int secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
