package app.launcher;

/** An entry of a list sheet (a changelog entry): its title and icon, as resource ids. */
public final class ListEntryHolder {
    public final int titleRes;
    public final int iconRes;

    public ListEntryHolder(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
