/*
 * Adds no members to BaseMarker; it serves only as a type tag.
 */
package app.launcher;

public interface ExtraMarker extends BaseMarker {
}
