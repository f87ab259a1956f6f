package app.launcher;

/**
 * Declares an interface with no methods, so implementing it adds only a type.
 */
public interface UnusedMarker {
}
