/*
 * Exposes a shared UTF-8 charset and a zero-length byte array, both set once when the class first
 * loads.
 */
package app.launcher;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class Charsets {
    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0]; ByteBuffer.wrap(EMPTY_BYTES);
    }
}
