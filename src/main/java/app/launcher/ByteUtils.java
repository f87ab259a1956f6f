package app.launcher;

/** Reads the little-endian values of zip headers. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The unsigned little-endian 16-bit value at offset. */
    public static int readUnsignedShort(int offset, byte[] buffer) {
        return (buffer[offset] & 0xff) | ((buffer[offset + 1] & 0xff) << 8);
    }
}
