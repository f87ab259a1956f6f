package app.launcher;

/**
 * The measures of a panel laid out in cells (the widget panel the resize dialog sizes, the icon bar sheet):
 * the size of a cell in pixels, how many cells it takes at least, at most and by default, how far its edge
 * may be moved, the margin above its root, whether it sizes itself to its content, and the offset its edge
 * was last moved to.
 */
public final class LayoutMetrics {
    public final int cellSize;
    public final int minCells;
    public final int maxCells;
    public final int defaultCells;
    /** The offset, in pixels, that the panel's edge may always be moved to. */
    public final int offsetLimit;
    /** The margin above the panel's root view, in pixels. */
    public final int rootMargin;
    /** Whether the panel sizes itself to its widest entry rather than to a set offset. */
    public final boolean autoSize;
    /** The offset of the panel's edge in pixels, as last set; -1 until set. */
    public int offset = -1;

    public LayoutMetrics(int cellSize, int minCells, int maxCells, int defaultCells, int offsetLimit,
                         int rootMargin, boolean autoSize) {
        this.cellSize = cellSize;
        this.minCells = minCells;
        this.maxCells = maxCells;
        this.defaultCells = defaultCells;
        this.offsetLimit = offsetLimit;
        this.rootMargin = rootMargin;
        this.autoSize = autoSize;
    }

    /** The pixels that {@code cells} cells take. */
    public final int toPixels(int cells) {
        return cells * this.cellSize;
    }

    /** The offset of the panel's edge with its default number of cells. */
    public final int getDefaultOffset() {
        return toPixels(this.defaultCells);
    }

    /** The offset of the panel's edge now: the one last set, else the default. */
    public final int getOffset() {
        return this.offset >= 0 ? this.offset : getDefaultOffset();
    }

    public final void setOffset(int offset) {
        this.offset = Math.max(0, offset);
    }

    /**
     * The height the panel takes in a container {@code height} pixels high whose top {@code topInset} pixels
     * are under the status bar: its cells at most, plus the root margin, within the space left.
     */
    public final int compute(int height, int topInset) {
        int wanted = toPixels(this.maxCells) + this.rootMargin;
        return Math.max(0, Math.min(wanted, height - topInset));
    }
}
