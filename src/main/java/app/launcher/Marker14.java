/*
 * Declares an empty public interface with no methods or constants.
 */
package app.launcher;

public interface Marker14 {
}
