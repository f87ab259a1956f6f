/*
 * Iterates over the map behind a MapSetView. In next, the kind field chooses what is returned:
 * whole elements when built with one argument, or only their keys when built with two.
 */
package app.launcher;

public final class DualKindIterator extends BaseIterator {
    public final int kind;

    public DualKindIterator(MapSetView mapSetView) {
        super(mapSetView.map);
        kind = 0;
    }

    public DualKindIterator(MapSetView mapSetView, int kind) {
        super(mapSetView.map);
        this.kind = 1;
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 1:
                return nextElement().key;
            default:
                return nextElement();
        }
    }
}
