package app.launcher;

import java.util.RandomAccess;

/** Base for lists that support fast random access. */
public abstract class AbstractRandomAccessList extends ItemListImpl implements RandomAccess, StateMarker {
    protected AbstractRandomAccessList() { super(false); }
}
