/*
 * Declares an empty marker interface with no methods of its own.
 */
package app.launcher;

public interface PlainMarker {
}
