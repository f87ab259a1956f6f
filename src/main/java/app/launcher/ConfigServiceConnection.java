package app.launcher;

/**
 * A value the launcher's start-time checks publish to the LauncherService (LauncherService.publish): its
 * {@link #kind} and whether it holds. Kind {@link #KIND_SURVEY_ANSWERED} (ExistsQuestionTypeCheck): a survey answer
 * of question type 2 is stored.
 */
public final class ConfigServiceConnection {
    public static final int KIND_SURVEY_ANSWERED = 1;

    public final int kind;
    public final boolean value;

    public ConfigServiceConnection(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    /** The preference the service keeps this kind's value under. */
    public static String prefKey(int kind) {
        return "dralalio.launcher.key.CONFIG_SERVICE_" + kind;
    }
}
