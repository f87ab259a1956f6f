package app.launcher;

/** Companion of {@link LauncherSettingsSection} (the music apps section); it holds no state of its own. */
public final class SectionCompanion {
}
