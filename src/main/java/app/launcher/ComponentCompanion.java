package app.launcher;

/** ComponentContext's companion object (ComponentContext.Companion); no caller reads a member of it. */
public final class ComponentCompanion {
}
