package app.launcher;

public final class Placeholder {
    /** The picture and text a page shows while it has no rows (the widget picker's), 0 and null for none. */
    public final int iconRes;
    public final String text;

    public Placeholder() {
        this(0, null);
    }

    public Placeholder(int iconRes, String text) {
        this.iconRes = iconRes;
        this.text = text;
    }
}
