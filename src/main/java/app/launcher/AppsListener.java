package app.launcher;

import java.util.ArrayList;

/**
 * The launcher's apps model as the bindings hand it out (DatabaseHolder): the items it holds, looked
 * up by their Details, and the listeners told when installed items change.
 */
public interface AppsListener {
    /** The item of {@code identity}, or null when the model holds none. */
    IconRequest findItem(Details identity, boolean bypassCache);

    /** The items of {@code identities} (Details) that the model holds, in their order. */
    ArrayList getItems(ArrayList identities, boolean bypassCache);

    /** Tells {@code listener} about every later change to the installed items. */
    void addPendingItem(PackageChangeListener listener);

    /** The items in the launcher's order (built once and kept until they change), as the lists show them. */
    java.util.List getSortedItems();

    /** Every item info the model holds (apps, widgets, shortcuts), by its Details. */
    java.util.LinkedHashMap getItemMap();
}
