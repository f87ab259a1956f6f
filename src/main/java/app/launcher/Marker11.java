/*
 * Empty interface that declares no members.
 */
package app.launcher;

public interface Marker11 {
}
