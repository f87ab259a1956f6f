package app.launcher;

import java.util.RandomAccess;

public abstract class AbstractMarkedList extends BaseList implements RandomAccess, StateMarker {
    protected AbstractMarkedList() {
        super(false);
    }
}
