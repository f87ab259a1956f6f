package app.launcher;

public abstract class Base64Alphabet {

    public static final byte[] STANDARD_ALPHABET;

    static {
        AlphabetMode mode = AlphabetMode.STANDARD;
        STANDARD_ALPHABET = TimerProvider.createTable("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").table;
        TimerProvider.createTable("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
