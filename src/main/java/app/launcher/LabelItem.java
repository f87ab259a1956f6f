package app.launcher;

/** A row of the credits list showing one line of text, its {@link Label}: a role's title, or the gap before the last row. */
public final class LabelItem {
    public final Label label;

    public LabelItem(Label label) {
        this.label = label;
    }
}
