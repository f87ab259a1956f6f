/*
 * Writes protobuf fields to a ProtoOutput. Each method takes a field number and a value and emits
 * a tag, which is the field number shifted left by 3 and ORed with the wire type, followed by the
 * encoded value. The constructor links the output back to this writer. Nested messages and groups
 * are written by handing that writer to the schema's readFrom, so a single writer recurses through
 * submessages.
 */
package app.launcher;

import java.nio.charset.Charset;

public final class ProtoWriter {
    public final ProtoOutput output;

    public ProtoWriter(ProtoOutput output) {
        Charset charset = Charsets.UTF_8;
        this.output = output;
        // Nested writes reach this writer through output.writer, so it must be set before any
        // message or group is written.
        output.writer = this;
    }

    public final void writeInt32(int i, int i2) {
        ProtoOutput protoOutput = this.output;
        // Wire type 0 (varint): field 3 gives tag 24. Non-negative values go out as a plain
        // varint, and negatives go through writeInt32NoTag.
        protoOutput.writeRawVarint32(i << 3);
        if (i2 >= 0) {
            protoOutput.writeRawVarint32(i2);
        } else {
            protoOutput.writeInt32NoTag(i2);
        }
    }

    public final void writeGroup(int i, MessageSchema messageSchema, Object obj) {
        GeneratedMessageBase message = (GeneratedMessageBase) obj;
        ProtoOutput protoOutput = this.output;
        // A start-group tag (wire type 3), then the group's fields, then an end-group tag (wire
        // type 4) with the same field number.
        protoOutput.writeTag(i, 3);
        messageSchema.readFrom(message, protoOutput.writer);
        protoOutput.writeTag(i, 4);
    }

    public final void writeInt64(int i, long j) {
        this.output.writeVarint64(i, j);
    }

    public final void writeFixed32(int i, int i2) {
        this.output.writeFixed32(i, i2);
    }

    public final void writeMessage(int i, MessageSchema messageSchema, Object obj) {
        GeneratedMessageBase message = (GeneratedMessageBase) obj;
        ProtoOutput protoOutput = this.output;
        // Wire type 2 (length-delimited): field 2 gives tag 18. The message's serialized size
        // comes next so a reader knows where the body ends, then the body itself.
        protoOutput.writeRawVarint32(i << 3 | 2);
        protoOutput.writeRawVarint32(message.getSerializedSize(messageSchema));
        messageSchema.readFrom(message, protoOutput.writer);
    }

    public final void writeSFixed32(int i, int i2) {
        // Signed fixed32 uses the same four-byte encoding as fixed32.
        this.output.writeFixed32(i, i2);
    }

    public final void writeEnum(int i, int i2) {
        ProtoOutput protoOutput = this.output;
        // Enums use exactly the int32 encoding, including the separate path for negative values.
        protoOutput.writeRawVarint32(i << 3);
        if (i2 >= 0) {
            protoOutput.writeRawVarint32(i2);
        } else {
            protoOutput.writeInt32NoTag(i2);
        }
    }

    public final void writeSInt32(int i, int i2) {
        ProtoOutput protoOutput = this.output;
        // ZigZag keeps small magnitudes short. For example, -1 becomes (-1>>31)^(-2) = -1^-2 = 1,
        // and 1 becomes 0^2 = 2.
        protoOutput.writeRawVarint32(i << 3);
        // ZigZag encoding
        protoOutput.writeRawVarint32((i2 >> 31) ^ (i2 + i2));
    }

    public final void writeUInt64(int i, long j) {
        this.output.writeVarint64(i, j);
    }

    public final void writeFloat(int i, float f) {
        // The float's raw IEEE bit pattern goes into a fixed 32-bit field, so NaN payloads are
        // kept.
        this.output.writeFixed32(i, Float.floatToRawIntBits(f));
    }

    /**
     * The parameters come in the order value, then field number, unlike the other writers here.
     */
    public final void writeDouble(double d, int i) {
        this.output.writeFixed64(i, Double.doubleToRawLongBits(d));
    }

    public final void writeVarint64(int i, long j) {
        this.output.writeVarint64(i, j);
    }

    /**
     * 64-bit ZigZag: -1L becomes (-1)^(-2) = 1, and 2L becomes 0^4 = 4.
     */
    public final void writeSInt64(int i, long j) {
        // ZigZag encoding
        this.output.writeVarint64(i, (j >> 63) ^ (j + j));
    }

    public final void writeFixed64(int i, long j) {
        this.output.writeFixed64(i, j);
    }

    public final void writeObject(int i, ByteString byteString) {
        this.output.writeBytes(i, byteString);
    }

    public final void writeBool(int i, boolean z) {
        ProtoOutput protoOutput = this.output;
        protoOutput.writeRawVarint32(i << 3);
        // A bool is a one-byte varint, 0 or 1.
        protoOutput.writeRawByte(z ? (byte) 1 : (byte) 0);
    }

    public final void writeUInt32(int i, int i2) {
        ProtoOutput protoOutput = this.output;
        protoOutput.writeRawVarint32(i << 3);
        // Unlike writeInt32, there is no sign check: the int's bits go straight to
        // writeRawVarint32.
        protoOutput.writeRawVarint32(i2);
    }
}
