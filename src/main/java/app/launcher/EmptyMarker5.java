/*
 * Declares no members and serves only as a type marker.
 */
package app.launcher;

public interface EmptyMarker5 {
}
