package app.launcher;

/** The companion object of {@link DrawableState}, the masked icon drawable's constant state. */
public final class DrawableStateCompanion {
}
