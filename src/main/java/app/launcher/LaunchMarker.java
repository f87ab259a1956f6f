/*
 * Marker interface that adds no members to BaseMarker.
 */
package app.launcher;

public interface LaunchMarker extends BaseMarker {
}
