/*
 * Abstract base type with no members; subclasses inherit nothing from it.
 */
package app.launcher;

public abstract class BaseEntity {
}
