/*
 * Marker type that adds no members to BaseMarker.
 */
package app.launcher;

public interface ItemMarker extends BaseMarker {
}
