package app.launcher;

/**
 * A line of text the credits list shows (LabelItem). The Kotlin default mask {@code defaults} marks the arguments
 * the caller left to their defaults (no icon, no time, no colour, no tag); the text is always given.
 */
public final class Label {
    public final int iconRes;
    public final String text;
    public final long time;
    public final int color;
    public final Object tag;

    public Label(int iconRes, String text, long time, int color, Object tag, int defaults) {
        this.iconRes = (defaults & 1) != 0 ? 0 : iconRes;
        this.text = text;
        this.time = (defaults & 4) != 0 ? 0L : time;
        this.color = (defaults & 8) != 0 ? 0 : color;
        this.tag = (defaults & 16) != 0 ? null : tag;
    }
}
