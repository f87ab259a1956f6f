/*
 * Debug list item holding text, an optional label, a selectable flag and a line limit that
 * getMaxLines reports.
 */
package app.launcher;

public class TextItem2 extends DebugItem {
    public final CharSequence text;
    public CharSequence label;
    public final boolean selectable;
    public final int maxLines;

    public TextItem2(CharSequence text, boolean selectable, int i, int maxLines) {
        super(i);
        this.text = text;
        this.selectable = selectable;
        this.maxLines = maxLines;
    }

    @Override
    public final int getMaxLines() {
        return this.maxLines;
    }

    @Override
    public String toString() {
        // Returns a fixed string that leaves out the text itself.
        return "Text(t=***";
    }
}
