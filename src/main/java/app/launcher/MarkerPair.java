/*
 * Immutable holder pairing a ContinuationBase with a ComponentMarker.
 */
package app.launcher;

public final class MarkerPair {
    public final ContinuationBase first;
    public final ComponentMarker second;

    public MarkerPair(ContinuationBase launcherComponent, ComponentMarker componentMarker) {
        this.first = launcherComponent;
        this.second = componentMarker;
    }
}
