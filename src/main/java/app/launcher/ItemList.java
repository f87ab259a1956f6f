package app.launcher;

import java.util.ArrayList;
import java.util.Collection;

/** The items a list screen or a search shows, in order: headers, entries and footers together. */
public class ItemList extends ArrayList<Object> {

    public ItemList() {
        super();
    }

    public ItemList(Collection<?> items) {
        super(items);
    }
}
