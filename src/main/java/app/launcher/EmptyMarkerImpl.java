/*
 * Marker17 implementation with no state and only a public no-argument constructor.
 */
package app.launcher;

public final class EmptyMarkerImpl implements Marker17 {
    public EmptyMarkerImpl() {
    }
}
