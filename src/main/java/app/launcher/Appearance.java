package app.launcher;

/** A look that an {@link AppearanceController} can show and re-apply. */
public interface Appearance {
}
