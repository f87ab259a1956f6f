package app.launcher;

/**
 * The fields of a lite protocol message that its schema does not know (protobuf-lite's unknown-field
 * set): each kept as its tag (field number and wire type) and its value, so that writing the message
 * out again keeps them. A message starts with the shared empty set; {@link #isPending} says the set
 * may still be added to, and is cleared once its message is made immutable.
 */
public final class SubscriptionState {
    public static final int WIRETYPE_START_GROUP = 3;
    public static final int WIRETYPE_END_GROUP = 4;

    public static final SubscriptionState EMPTY = new SubscriptionState(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] objects;
    public int memoizedSerializedSize = -1;
    public boolean isPending;

    public SubscriptionState(int count, int[] tags, Object[] objects, boolean isPending) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isPending = isPending;
    }

    /** The number of bytes these fields take in the wire form. */
    public final int size() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            int tagSize = varintSize(fieldNumber << 3);
            switch (tag & 7) {
                case ProtoOutput.WIRETYPE_VARINT:
                    size += tagSize + varint64Size((Long) this.objects[i]);
                    break;
                case ProtoOutput.WIRETYPE_FIXED64:
                    size += tagSize + 8;
                    break;
                case ProtoOutput.WIRETYPE_LENGTH_DELIMITED: {
                    int length = ((ByteString) this.objects[i]).size();
                    size += tagSize + varintSize(length) + length;
                    break;
                }
                case WIRETYPE_START_GROUP:
                    size += tagSize * 2 + ((SubscriptionState) this.objects[i]).size();
                    break;
                case ProtoOutput.WIRETYPE_FIXED32:
                    size += tagSize + 4;
                    break;
                default:
                    throw new IllegalStateException("Invalid wire type " + (tag & 7));
            }
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /** Writes these fields out, in the order they were read. */
    public final void add(ProtoWriter writer) {
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            int fieldNumber = tag >>> 3;
            Object value = this.objects[i];
            switch (tag & 7) {
                case ProtoOutput.WIRETYPE_VARINT:
                    writer.writeInt64(fieldNumber, (Long) value);
                    break;
                case ProtoOutput.WIRETYPE_FIXED64:
                    writer.writeFixed64(fieldNumber, (Long) value);
                    break;
                case ProtoOutput.WIRETYPE_LENGTH_DELIMITED:
                    writer.writeObject(fieldNumber, (ByteString) value);
                    break;
                case WIRETYPE_START_GROUP:
                    writer.output.writeTag(fieldNumber, WIRETYPE_START_GROUP);
                    ((SubscriptionState) value).add(writer);
                    writer.output.writeTag(fieldNumber, WIRETYPE_END_GROUP);
                    break;
                case ProtoOutput.WIRETYPE_FIXED32:
                    writer.writeFixed32(fieldNumber, (Integer) value);
                    break;
                default:
                    throw new IllegalStateException("Invalid wire type " + (tag & 7));
            }
        }
    }

    private static int varintSize(int value) {
        if ((value & -128) == 0) {
            return 1;
        }
        if ((value & -16384) == 0) {
            return 2;
        }
        if ((-2097152 & value) == 0) {
            return 3;
        }
        return (value & -268435456) == 0 ? 4 : 5;
    }

    private static int varint64Size(long value) {
        int size = 1;
        while ((value & -128L) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
