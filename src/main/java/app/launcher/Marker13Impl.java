package app.launcher;

/**
 * The {@link Marker13} flag set that {@link DelegatingProvider} hands out: the set declares no flag of
 * its own, so its one instance is all there is to it.
 */
public final class Marker13Impl implements Marker13 {
}
