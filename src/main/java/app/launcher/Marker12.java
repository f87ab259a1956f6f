package app.launcher;

/**
 * A marker type that a definition can be bound under as one of its extra keys; RemoveMarkerUpdate
 * takes it off a definition's bindings again.
 */
public interface Marker12 {
}
