package app.launcher;

/** The companion of {@link TouchBoundsItem}; it holds no members. */
public final class TouchBoundsItemCompanion {
}
