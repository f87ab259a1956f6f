/*
 * Message type with an optional int value tracked by a presence bit and a repeated list of longs.
 * One default instance is built when the class loads and registered with GeneratedMessageBase, and
 * builders are created from it. The static mutators write fields directly, and addAllItems swaps
 * an immutable list for a mutable copy before appending.
 */
package app.launcher;

import java.util.List;

public final class ListWrapper extends GeneratedMessageBase {
    private static final ListWrapper DEFAULT_INSTANCE;
    private int bitField;
    private int value;
    private LongList items = PackedLongList.EMPTY_LIST;

    static {
        ListWrapper defaultInstance = new ListWrapper();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ListWrapper.class, defaultInstance);
    }

    public static ListWrapperBuilder newBuilder() {
        return (ListWrapperBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static void setValue(ListWrapper message, int value) {
        // Setting bit 1 is what makes hasValue return true, even when the stored value is 0.
        message.bitField |= 1;
        message.value = value;
    }

    public static ListWrapper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addAllItems(ListWrapper message, List values) {
        LongList items = message.items;
        // The initial EMPTY_LIST is a shared static list, so it and any frozen list are copied
        // before values are added.
        if (!((ItemListImpl) items).isMutable) {
            message.items = GeneratedMessageBase.mutableCopyOf(items);
        }
        List items2 = message.items;
        ListHelper.addAll(values, items2);
    }

    // Generated-message operations selected by index; unknown indices yield null.
    @Override
    public final Object dynamicMethod(int method) {
        // Subtracting 1 gives zero-based cases: method 4 lands on case 3 and returns a new empty
        // message, while method 2 lands on case 1 and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return new ProtoInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ListWrapper();
            case 4:
                return new ListWrapperBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final List getItemsList() {
        return this.items;
    }

    public final long getItem(int index) {
        // The cast assumes the list is a PackedLongList, which holds for EMPTY_LIST's declared
        // type.
        PackedLongList list = (PackedLongList) this.items;
        list.checkIndex(index);
        return list.values[index];
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final boolean hasValue() {
        return (this.bitField & 1) != 0;
    }

    public final int getValue() {
        return this.value;
    }
}
