/*
 * Passes 3 and the list to ValueHolder2, then wraps the stored value in a new ItemCursor on each
 * createCursor call.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

public final class ItemListProvider extends ValueHolder2 {
    public ItemListProvider(ArrayList items) {
        super(3, items);
    }

    @Override
    public final MetadataHolder createCursor() {
        return new ItemCursor((List) value);
    }
}
