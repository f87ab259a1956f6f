/*
 * Interface that extends BaseMarker and declares no members of its own.
 */
package app.launcher;

public interface ExtendedMarker extends BaseMarker {
}
