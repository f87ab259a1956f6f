/*
 * Declares an empty interface that has no members.
 */
package app.launcher;

public interface RefreshMarker {}
