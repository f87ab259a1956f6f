/*
 * Concrete CollectionBase subclass that adds no members of its own.
 */
package app.launcher;

public final class EmptyCollection extends CollectionBase {
}
