/*
 * Byte string backed directly by the array passed in, which is stored without being copied here.
 * Size and both byte accessors read that array, and equality compares contents against any other
 * byte string.
 */
package app.launcher;

public class ByteArrayData extends ByteString {
    public final byte[] bytes;

    public ByteArrayData(byte[] bytes) {
        // A null array is rejected with NullPointerException, so every later access can rely on
        // the array being present.
        if (bytes != null) {
            this.bytes = bytes;
            return;
        }
        throw new NullPointerException();
    }

    public void prepare() {
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public byte internalByteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final boolean equals(Object obj) {
        boolean matches;
        if (obj != this) {
            if (!(obj instanceof ByteString)) {
                return false;
            }
            if (size() != ((ByteString) obj).size()) {
                return false;
            }
            // Sizes are already known to match here, so two empty byte strings are equal without
            // reading any bytes.
            if (size() != 0) {
                // Byte strings of other kinds are asked to compare themselves, so their own equals
                // decides the result.
                if (!(obj instanceof ByteArrayData)) {
                    return obj.equals(this);
                }
                ByteArrayData byteArrayData = (ByteArrayData) obj;
                int ownHash = this.hash;
                int otherHash = byteArrayData.hash;
                // Cached hashes that are both set and differ mean the contents differ
                if (!(ownHash == 0 || otherHash == 0 || ownHash == otherHash)) {
                    return false;
                }
                int size = size();
                if (size > byteArrayData.size()) {
                    throw new IllegalArgumentException("Length too large: " + size + size());
                } else if (0 + size > byteArrayData.size()) {
                    throw new IllegalArgumentException(HashUtil.concatTwoInts("Ran off end of other: 0, ", size, ", ", byteArrayData.size()));
                } else {
                    // Contents are compared byte by byte from index 0; for example, {1,2,3}
                    // against {1,2,4} matches twice and returns false at index 2.
                    byteArrayData.prepare();
                    int index = 0;
                    int otherIndex = 0;
                    while (true) {
                        if (index >= size) {
                            matches = true;
                            break;
                        } else if (this.bytes[index] != byteArrayData.bytes[otherIndex]) {
                            matches = false;
                            break;
                        } else {
                            index++;
                            otherIndex++;
                        }
                    }
                    return matches;
                }
            } else {
                return true;
            }
        } else {
            return true;
        }
    }
}
