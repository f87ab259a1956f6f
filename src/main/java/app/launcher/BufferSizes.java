/*
 * Returns a fixed buffer size of 512 from a static getter; the class holds no state.
 */
package app.launcher;

public abstract class BufferSizes {

    public BufferSizes() {
    }

    public static int getBufferSize() {
        return 512;
    }

}
