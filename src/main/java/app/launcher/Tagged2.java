/*
 * Empty interface with no methods, usable only as a type marker.
 */
package app.launcher;

public interface Tagged2 {
}
