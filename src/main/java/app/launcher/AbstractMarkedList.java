/*
 * Abstract random-access ItemListImpl that also implements StateMarker and always passes false to
 * its superclass constructor.
 */
package app.launcher;

import java.util.RandomAccess;

public abstract class AbstractMarkedList extends ItemListImpl implements RandomAccess, StateMarker {
    protected AbstractMarkedList() {
        super(false);
    }
}
