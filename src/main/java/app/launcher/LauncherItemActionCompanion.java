package app.launcher;

/** The companion of {@link LauncherItemAction}; it holds no members. */
public final class LauncherItemActionCompanion {
}
