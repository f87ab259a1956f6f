package app.launcher;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Writes protocol buffer wire data (tags, varints, fixed-width numbers, length-delimited bytes) to a
 * stream. {@link #writer} is the field writer that sits on it.
 */
public final class ProtoOutput {
    public static final int WIRETYPE_VARINT = 0;
    public static final int WIRETYPE_FIXED64 = 1;
    public static final int WIRETYPE_LENGTH_DELIMITED = 2;
    public static final int WIRETYPE_FIXED32 = 5;

    public final OutputStream out;
    public ProtoWriter writer;

    public ProtoOutput(OutputStream out) {
        this.out = out;
    }

    public final void writeRawByte(byte value) {
        try {
            this.out.write(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** An unsigned 32-bit varint. */
    public final void writeRawVarint32(int value) {
        while ((value & ~0x7F) != 0) {
            writeRawByte((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((byte) value);
    }

    public final void writeRawVarint64(long value) {
        while ((value & ~0x7FL) != 0) {
            writeRawByte((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((byte) value);
    }

    /** A signed int32 without tag: a negative value is sign-extended to ten bytes. */
    public final void writeInt32NoTag(int value) {
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64(value);
        }
    }

    public final void writeTag(int fieldNumber, int wireType) {
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    public final void writeVarint64(int fieldNumber, long value) {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeRawVarint64(value);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, WIRETYPE_FIXED32);
        for (int i = 0; i < 4; i++) {
            writeRawByte((byte) (value >> (8 * i)));
        }
    }

    public final void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, WIRETYPE_FIXED64);
        for (int i = 0; i < 8; i++) {
            writeRawByte((byte) (value >> (8 * i)));
        }
    }

    public final void writeBytes(int fieldNumber, ByteString value) {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        int size = value.size();
        writeRawVarint32(size);
        for (int i = 0; i < size; i++) {
            writeRawByte(value.byteAt(i));
        }
    }
}
