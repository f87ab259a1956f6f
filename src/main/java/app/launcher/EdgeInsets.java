package app.launcher;

/**
 * Insets of a screen area in layout-direction terms, in pixels: start and end (left/right as the layout
 * direction reads them), top ({@link #minOffset}) and bottom ({@link #topOffset}, measured up from the bottom edge).
 * Not android.graphics.Insets, whose sides are absolute.
 */
public final class EdgeInsets {
    public final float startInset;
    public final float endInset;
    public final float minOffset;
    public final float topOffset;

    public EdgeInsets(float startInset, float endInset, float minOffset, float topOffset) {
        this.startInset = startInset;
        this.endInset = endInset;
        this.minOffset = minOffset;
        this.topOffset = topOffset;
    }
}
