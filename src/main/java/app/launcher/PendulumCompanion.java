package app.launcher;

/** The companion of {@link PendulumPhysics}; it holds no members. */
public final class PendulumCompanion {
}
