/*
 * Presents the first length bytes of a byte array as a byte source. size reports length, byteAt
 * relies only on Java's own array bounds check, and byteAtChecked rejects any index outside 0 to
 * length - 1.
 */
package app.launcher;

public final class BoundedByteArray extends ByteSourceBase {
    public final int length;

    public BoundedByteArray(byte[] array, int length) {
        super(array);
        RangeChecks.checkRange(0, length, array.length);
        this.length = length;
    }

    @Override
    public final void releaseResources() {}

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public final byte byteAtChecked(int index) {
        int length = this.length;
        // Negative when index < 0 or index >= length
        if ((length - (index + 1) | index) < 0) {
            // With length 4 and index 4, 4 - 5 = -1 is negative. With index -1, the OR carries the
            // index's sign bit.
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(TextUtil.concatInt("Index < 0: ", index));
            }
            throw new ArrayIndexOutOfBoundsException(TextUtil.concatIntPair("Index > length: ",
                    index, ", ", length));
        }
        return bytes[index];
    }
}
