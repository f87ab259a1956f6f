/*
 * A message type with two optional fields, an int version and a long timestamp, each tracked by a
 * presence bit in bitField (1 for version, 2 for timestamp). Instances are built through a builder
 * obtained from a shared default instance. dynamicMethod answers the operations the base class
 * requests by number.
 */
package app.launcher;

public final class VersionedTimestamp extends GeneratedMessageBase {
    private static final VersionedTimestamp DEFAULT_INSTANCE;
    private int bitField;
    private int version;
    private long timestamp;

    public static void setTimestamp(VersionedTimestamp versionedTimestamp, long j) {
        // Setting a field marks it present even when the value is 0, so hasTimestamp is true after
        // setTimestamp(m, 0).
        versionedTimestamp.bitField |= 2;
        versionedTimestamp.timestamp = j;
    }

    public static void setVersion(VersionedTimestamp versionedTimestamp, int i) {
        versionedTimestamp.bitField |= 1;
        versionedTimestamp.version = i;
    }

    static {
        VersionedTimestamp versionedTimestamp = new VersionedTimestamp();
        DEFAULT_INSTANCE = versionedTimestamp;
        // The default instance is registered with the base class when the class loads, before any
        // builder can be created.
        GeneratedMessageBase.registerDefaultInstance(VersionedTimestamp.class, versionedTimestamp);
    }

    public static VersionedTimestampBuilder newBuilder() {
        return (VersionedTimestampBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasVersion() {
        return (this.bitField & 1) != 0;
    }

    public final int getVersion() {
        return this.version;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 2) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The operation number is shifted down by one, so 4 selects case 3 and returns a fresh
        // empty message, while 2 and unknown numbers yield null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new VersionedTimestamp();
            case 4:
                return new VersionedTimestampBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static VersionedTimestamp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
