package app.launcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * The entry at one slot of an {@link ItemTable}, read and written through the table.
 */
public final class ItemTableEntry implements Map.Entry<Object, Object> {
    public final ItemTable table;
    public final int index;

    public ItemTableEntry(ItemTable table, int index) {
        this.table = table;
        this.index = index;
    }

    @Override
    public final Object getKey() {
        return this.table.items[this.index];
    }

    @Override
    public final Object getValue() {
        return this.table.extras[this.index];
    }

    @Override
    public final Object setValue(Object value) {
        Object old = this.table.extras[this.index];
        this.table.extras[this.index] = value;
        return old;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue());
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
