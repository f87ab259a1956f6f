/*
 * An abstract class with no members, used only as a type.
 */
package app.launcher;

public abstract class BaseMarker3 {
}
