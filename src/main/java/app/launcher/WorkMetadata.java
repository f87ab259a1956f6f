package app.launcher;

/** The metadata message inside {@link WorkProto}; its fields are not read anywhere, so it carries none. Its builder is {@link DefaultStateHolder}. */
public final class WorkMetadata extends GeneratedMessageBase {
    private static final WorkMetadata DEFAULT_INSTANCE;

    static {
        WorkMetadata instance = new WorkMetadata();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(WorkMetadata.class, instance);
    }

    public static WorkMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new WorkMetadata();
            case 4:
                return new DefaultStateHolder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
