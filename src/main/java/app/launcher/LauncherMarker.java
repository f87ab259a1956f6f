/*
 * Empty interface with no members, so implementing it adds only the type.
 */
package app.launcher;

public interface LauncherMarker {
}
