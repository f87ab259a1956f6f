package app.launcher;

/** The companion object of {@link ShortcutLiteEntity}. */
public final class ShortcutLiteEntityCompanion {
}
