/*
 * An empty abstract base class with no members, state or behavior.
 */
package app.launcher;

public abstract class ReservedBase {
}
