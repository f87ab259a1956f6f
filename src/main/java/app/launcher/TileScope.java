package app.launcher;

/** The tile list that a {@link TileBinding} belongs to (OnboardingController kind 0's second argument). */
public interface TileScope {
}
