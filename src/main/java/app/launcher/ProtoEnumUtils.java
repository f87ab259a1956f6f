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
}
