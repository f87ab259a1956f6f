package app.launcher;

/** A generated message: one entry of an {@link EntryList}. */
public final class Entry extends GeneratedMessageBase {
    private static final Entry DEFAULT_INSTANCE;

    static {
        Entry instance = new Entry();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(Entry.class, instance);
    }

    public static Entry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Entry();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE, -1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
