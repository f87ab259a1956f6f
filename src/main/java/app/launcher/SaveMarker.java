package app.launcher;

/**
 * Declares no members, so implementing it only tags a class with this type.
 */
public interface SaveMarker {
}
