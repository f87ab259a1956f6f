/*
 * Marker interface that adds no members to BaseMarker.
 */
package app.launcher;

public interface MorningModeMarker extends BaseMarker {}
