package app.launcher;

// A run of bytes backed by an array; subclasses tell how much of the array is in use.
public abstract class ByteSourceBase {
    public final byte[] bytes;

    public ByteSourceBase(byte[] bytes) {
        this.bytes = bytes;
    }

    public abstract void releaseResources();

    public abstract int size();

    // Byte at index, unchecked.
    public abstract byte byteAt(int index);

    // Byte at index, throwing ArrayIndexOutOfBoundsException outside [0, size()).
    public abstract byte byteAtChecked(int index);
}
