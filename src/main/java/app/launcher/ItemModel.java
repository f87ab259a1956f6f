package app.launcher;

/**
 * An item shown in a sorted list: ordered by compareTo, inflated from its layout, and diffed against
 * the item that stood in its place (matchesSort: the same item; matchesItem: the same content).
 */
public interface ItemModel extends Comparable {
    int getLayoutRes();

    boolean matchesItem(Object item);

    boolean matchesSort(Object item);
}
