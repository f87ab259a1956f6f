/*
 * Holds the 64-character standard Base64 alphabet as UTF-8 bytes, built once by okio's ByteString
 * when the class is first initialized.
 */
package app.launcher;

import okio.ByteString;

public abstract class Base64Alphabet {

    public static final byte[] STANDARD_ALPHABET;

    static {
        AlphabetMode mode = AlphabetMode.STANDARD;
        STANDARD_ALPHABET = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
