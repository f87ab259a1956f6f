package app.launcher;

/** Text of 16-bit values read as unsigned, as Kotlin's UShort prints them (0 to 65535). */
public final class ShortFormat {
    private ShortFormat() {
    }

    public static String stringValueOf(short value) {
        return String.valueOf(value & 0xFFFF);
    }
}
