/*
 * Abstract class with no members that implements MarkerContract and adds nothing.
 */
package app.launcher;

public abstract class AbstractMarker2 implements MarkerContract {
}
