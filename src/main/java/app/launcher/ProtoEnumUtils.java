package app.launcher;

/** Base of the animation controllers: start2 and stop2 run and halt the animation a subclass drives. */
public abstract class ProtoEnumUtils {
    public final int kind;

    public ProtoEnumUtils() {
        this(0);
    }

    public ProtoEnumUtils(int kind) {
        this.kind = kind;
    }

    public abstract void start2();

    public abstract void stop2();

    /**
     * Maps a proto enum number to its value as the message code holds it (number + 1), or 0 for a
     * number no value has (negative ones). SettingsMessage's size field and its checker use it.
     */
    public static int fromNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    /** The size value for SettingsMessage's stored size number; 0 when it is unknown. */
    public static int normalizeSize(int sizeType) {
        return fromNumber(sizeType);
    }
}
