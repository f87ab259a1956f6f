package app.launcher;

import android.view.ViewGroup;

public abstract class ChannelSendHelper {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    // Two lower-case hex digits per byte.
    public static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int value = bytes[i] & 0xFF;
            chars[i * 2] = HEX_DIGITS[value >>> 4];
            chars[i * 2 + 1] = HEX_DIGITS[value & 0x0F];
        }
        return new String(chars);
    }

    // Holds back (true) or lets through (false) the layout passes of a group while its views move.
    public static void applyVisibility(ViewGroup viewGroup, boolean suppress) {
        viewGroup.suppressLayout(suppress);
    }
}
