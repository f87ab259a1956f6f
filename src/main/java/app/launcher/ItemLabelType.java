package app.launcher;

/** A generated message: the label type of an {@link ItemInfo}, which repeats it. */
public final class ItemLabelType extends GeneratedMessageBase {
    private static final ItemLabelType DEFAULT_INSTANCE;

    static {
        ItemLabelType instance = new ItemLabelType();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(ItemLabelType.class, instance);
    }

    public static ItemLabelType getDefaultInstance() {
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
                return new ItemLabelType();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE, -1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
