/*
 * Empty interface with no members, so it requires nothing of implementers.
 */
package app.launcher;

public interface EmptyMarker {
}
