package app.launcher;

/** The companion object of {@link ComponentUser}. */
public final class ComponentUserCompanion {
}
