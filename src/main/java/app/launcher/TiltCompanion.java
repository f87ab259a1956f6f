package app.launcher;

/**
 * The companion of {@link TiltController} (its static side as Kotlin compiled it): the controller keeps
 * no shared state, so there is nothing on it for callers to reach.
 */
public final class TiltCompanion {
}
