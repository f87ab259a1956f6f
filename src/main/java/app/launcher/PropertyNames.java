package app.launcher;

public abstract class PropertyNames {
    public static final IconQueue names = IconQueue.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
