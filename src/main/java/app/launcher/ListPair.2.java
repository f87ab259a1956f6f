package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable pair of lists: a main items list plus extraItems, which the constructor requires to be
 * an ArrayList.
 */
public final class ListPair {

    public final List extraItems;

    public final List items;

    public ListPair(final List items,
                    final ArrayList extraItems) {
        super();

        this.items = items;
        this.extraItems = extraItems;
    }
}
