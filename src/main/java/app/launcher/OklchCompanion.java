package app.launcher;

/** Companion of {@link Oklch}: the colour class keeps its constructors and copy helper on the class itself. */
public final class OklchCompanion {
}
