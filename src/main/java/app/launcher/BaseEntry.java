/*
 * Declares an empty abstract base class, with no members, for subclasses to extend.
 */
package app.launcher;

public abstract class BaseEntry {
}
