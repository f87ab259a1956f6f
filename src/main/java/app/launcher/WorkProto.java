/*
 * A message type with six fields and presence bits kept in bitField0. One default instance is
 * built and registered with the base class when the class loads, and newBuilder and
 * getDefaultInstance both rely on it. dynamicMethod answers the base class's numbered requests: it
 * creates instances and builders and returns schema data. setTag is the only shown writer, and it
 * sets both the value and its presence bit.
 */
package app.launcher;

public final class WorkProto extends GeneratedMessageBase {
    private static final WorkProto DEFAULT_INSTANCE;
    /**
     * Bit 2 marks the tag as set; hasExtraFlag reads bit 32.
     */
    private int bitField0;
    private boolean enabled;
    private int count;
    private boolean retryable;
    private boolean deleted;
    private WorkMetadata metadata;
    /**
     * Starts empty, and hasTag stays false until setTag sets bit 2.
     */
    private String tag = "";

    static {
        WorkProto protocolData = new WorkProto();
        DEFAULT_INSTANCE = protocolData;
        // Registration happens before any builder is requested, because newBuilder goes through
        // this instance.
        GeneratedMessageBase.registerDefaultInstance(WorkProto.class, protocolData);
    }

    public static void setTag(WorkProto target, String tag) {
        // Sets the presence bit even for an empty tag, so a bitField0 of 0 becomes 2 and hasTag
        // returns true.
        target.bitField0 |= 2;
        target.tag = tag;
    }

    public static WorkProtoBuilder newBuilder() {
        return (WorkProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static WorkProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int dispatchId) {
        // Request ids start at 1. Id 1 returns byte 1, id 3 returns the schema data, 4 a new
        // message, 5 a new builder and 6 the default instance. Id 2 and any other id return null.
        switch (dispatchId - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] dataWrapper = new Object[]{"", "", "", "", "", "", ""};
                return new ProtoInfo(
                        DEFAULT_INSTANCE,
                        "",
                       dataWrapper);
            case 3:
                return new WorkProto();
            case 4:
                return new WorkProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final boolean hasExtraFlag() {
        // True only when bit 32 is set in bitField0.
        return (bitField0 & 32) != 0;
    }

    public final int getCount() {
        return count;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isDeleted() {
        return deleted;
    }

    public final String getTag() {
        return tag;
    }

    public final boolean isRetryable() {
        return retryable;
    }

    public final boolean hasTag() {
        return (bitField0 & 2) != 0;
    }

    public final WorkMetadata getMetadata() {
        WorkMetadata metadata2 = this.metadata;
        // An unset metadata field falls back to the shared WorkMetadata default rather than
        // returning null.
        return metadata2 == null ? WorkMetadata.getDefaultInstance() : metadata2;
    }
}
