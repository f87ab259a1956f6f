package app.launcher;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

/** A read-only list of report values (custom attributes, keys, files); equal to any list of the same elements. */
public final class AttributeValue extends AbstractList implements RandomAccess {

    public final List items;

    public AttributeValue(List items) {
        this.items = new ArrayList(items);
    }

    @Override
    public final Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public final int size() {
        return this.items.size();
    }
}
