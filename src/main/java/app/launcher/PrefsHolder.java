package app.launcher;

/**
 * A button's look as a screen hands it to its view: the icon it shows, its label (shown next to the
 * icon or read out as its description) and whether the label is shown.
 */
public final class PrefsHolder {
    public final int iconRes;
    public final String label;
    public final boolean showLabel;

    public PrefsHolder(int iconRes, String label, boolean showLabel) {
        this.iconRes = iconRes;
        this.label = label;
        this.showLabel = showLabel;
    }
}
