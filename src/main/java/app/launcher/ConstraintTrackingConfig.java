package app.launcher;

public abstract class ConstraintTrackingConfig {
    public static final int NONE;

    static {
        NONE = 0;
        Logger.tag("ConstraintTrkngWrkr");
    }
}
