/*
 * Declares an empty interface that gives implementers no methods.
 */
package app.launcher;

public interface Target {
}
