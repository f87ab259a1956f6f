package app.launcher;

/**
 * The companion of {@link ListItemAnimator} (its static side as Kotlin compiled it): the animator keeps
 * no shared state, so there is nothing on it for callers to reach.
 */
public final class ItemAnimatorCompanion {
}
