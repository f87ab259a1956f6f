package app.launcher;

/** Base of the launcher's collection types (EmptyCollection is the one with no elements). */
public abstract class CollectionBase {
}
