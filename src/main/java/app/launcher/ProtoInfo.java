package app.launcher;

/**
 * The raw description of a generated message: its default instance, the encoded field info
 * string and the objects (field names, enum checkers, message classes) that the string refers to.
 */
public final class ProtoInfo implements MessageInfo {
    public final GeneratedMessageBase defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public ProtoInfo(GeneratedMessageBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        this.flags = decodeFlags(info);
    }

    // The first value of the info string holds the flags, written as a varint of chars.
    private static int decodeFlags(String info) {
        if (info.isEmpty()) {
            return 0;
        }
        int value = info.charAt(0);
        if (value < 0xD800) {
            return value;
        }
        int result = value & 0x1FFF;
        int shift = 13;
        int position = 1;
        while (position < info.length()) {
            value = info.charAt(position++);
            if (value < 0xD800) {
                return result | (value << shift);
            }
            result |= (value & 0x1FFF) << shift;
            shift += 13;
        }
        return result;
    }

    public final GeneratedMessageBase getDefaultInstance() {
        return this.defaultInstance;
    }

    public final String getStringInfo() {
        return this.info;
    }

    public final Object[] getObjects() {
        return this.objects;
    }

    public final boolean isProto2() {
        return (this.flags & 1) == 1;
    }

    public final boolean isMessageSetWireFormat() {
        return (this.flags & 2) == 2;
    }
}
