/*
 * Holder pairing a SessionItem with an index and an offset, all final and set once.
 */
package app.launcher;

public final class PositionedItem {

    public final int index;
    public final int offset;
    public final SessionItem item;

    public PositionedItem(int index, int offset, SessionItem item) {
        this.index = index;
        this.offset = offset;
        this.item = item;
    }

}
