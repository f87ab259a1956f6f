package app.launcher;

/** Companion of {@link LauncherWidgetHost}: the id that the launcher's widget host registers under. */
public final class WidgetHostCompanion {
    public static final int HOST_ID = 4354;
}
