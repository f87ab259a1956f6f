/*
 * Declares an empty abstract class that subclasses share as a common type.
 */
package app.launcher;

public abstract class SealedBase {
}
