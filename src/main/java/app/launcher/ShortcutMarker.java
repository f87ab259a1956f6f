/*
 * Declares an empty interface that types can implement as a marker.
 */
package app.launcher;

public interface ShortcutMarker {
}
