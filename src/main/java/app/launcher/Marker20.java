/*
 * Declares an interface that adds no members to Marker; it only marks a type.
 */
package app.launcher;

public interface Marker20 extends Marker {
}
