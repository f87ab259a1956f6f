/*
 * Declares an empty interface with no methods for types to implement.
 */
package app.launcher;

public interface Callback {
}
