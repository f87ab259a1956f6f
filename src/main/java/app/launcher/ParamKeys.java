package app.launcher;

public abstract class ParamKeys {
    public static final IconQueue primaryKey = IconQueue.of("a");
    public static final IconQueue secondaryKeys = IconQueue.of("fc", "sc", "sw", "t");
}
