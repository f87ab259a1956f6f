package app.launcher;

/**
 * The {@link FlagMarker} flag set that {@link FlagMarkerSupplier} hands out: the set declares no flag of
 * its own, so its one instance is all there is to it.
 */
public final class FlagMarkerImpl implements FlagMarker {
}
