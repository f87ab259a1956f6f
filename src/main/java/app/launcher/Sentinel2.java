/*
 * Interface with no members, usable only as a type marker.
 */
package app.launcher;

public interface Sentinel2 {
}
