/*
 * Empty abstract base class that declares no fields or methods of its own.
 */
package app.launcher;

public abstract class AbstractMarkerBase {
}
