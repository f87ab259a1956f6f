package app.launcher;

/**
 * An immutable sequence of bytes, as a protocol message's bytes field holds it. The hash is worked
 * out once and kept in {@link #hash} (0 while not yet worked out).
 */
public abstract class ByteString {
    public int hash;

    public abstract int size();

    public abstract byte byteAt(int index);

    public abstract byte internalByteAt(int index);

    public final byte[] toByteArray() {
        int size = size();
        byte[] copy = new byte[size];
        for (int i = 0; i < size; i++) {
            copy[i] = internalByteAt(i);
        }
        return copy;
    }

    @Override
    public int hashCode() {
        int h = this.hash;
        if (h == 0) {
            int size = size();
            h = size;
            for (int i = 0; i < size; i++) {
                h = h * 31 + internalByteAt(i);
            }
            if (h == 0) {
                h = 1;
            }
            this.hash = h;
        }
        return h;
    }
}
