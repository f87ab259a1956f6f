package app.launcher;

public final class ClockStylesCompanion {
    /**
     * Shared instance of this class.
     */
    public static final ClockStylesCompanion instance = new ClockStylesCompanion();
}
