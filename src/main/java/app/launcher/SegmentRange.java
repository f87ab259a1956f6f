/*
 * Immutable pair of a start position and a length. EMPTY is the shared zero-length range at
 * position 0.
 */
package app.launcher;

public final class SegmentRange {
    public static final SegmentRange EMPTY = new SegmentRange(0, 0);
    public final int length;
    public final int position;

    public SegmentRange(int position, int length) {
        this.position = position;
        this.length = length;
    }

    @Override
    public final String toString() {
        // StringUtil.build finishes the text with the length and the closing bracket.
        return StringUtil.build(new StringBuilder().append(SegmentRange.class.getSimpleName()).append("[position = ").append(this.position).append(", length = "), this.length, "]");
    }
}
