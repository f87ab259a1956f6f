package app.launcher;

/** The clock style that "dralalio.launcher.key.CLOCK_STYLE" holds until the user picks another. */
public final class ClockDefaults {
    /** The serialized value of {@link ClockStyle#DEFAULT}. */
    public static final int DEFAULT_STYLE = 0;
    public static final int style = DEFAULT_STYLE;

    private ClockDefaults() {
    }
}
