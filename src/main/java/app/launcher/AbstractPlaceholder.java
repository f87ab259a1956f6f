/*
 * Empty abstract base class that declares no members of its own.
 */
package app.launcher;

public abstract class AbstractPlaceholder {

}
