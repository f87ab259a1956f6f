/*
 * Message type whose single default instance is registered with GeneratedMessageBase when the
 * class loads, so the base runtime can find it by class. dynamicMethod answers numbered operation
 * requests from that runtime with the initialized marker, schema info, a new instance, a builder
 * or the shared default, while the getters expose the text and unknown-field list.
 */
package app.launcher;

public final class ItemInfo extends GeneratedMessageBase {
    private static final ItemInfo DEFAULT_INSTANCE = new ItemInfo();
    private int flags;
    private String text = "";
    private IntList unknownFields = IntListFactory.EMPTY;

    static {
        // Runs once, at class initialization, so registration happens before any other instance is
        // created.
        GeneratedMessageBase.registerDefaultInstance(ItemInfo.class, DEFAULT_INSTANCE);
    }

    public static ItemInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatch by operation: initialization state, message info, new instance, builder or default instance.
    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one before matching: i=1 gives 0 and returns byte 1, i=3 gives
        // 2 and builds the schema info, i=6 gives 5 and returns the default; unmatched codes, such
        // as i=2, return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", "", ItemLabelType.class};
            ItemInfo itemInfo = DEFAULT_INSTANCE;
            return new ProtoInfo(itemInfo, "", objArr);
        }
        if (i2 == 3) {
            return new ItemInfo();
        }
        if (i2 == 4) {
            return new ProtoBuilder(8, null);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        return null;
    }

    public final IntList getUnknownFields() {
        return this.unknownFields;
    }

    public final String getText() {
        return this.text;
    }
}
