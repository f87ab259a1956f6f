/*
 * Declares an empty final class with no fields or methods beyond the implicit default constructor.
 */
package app.launcher;

public final class UnusedPlaceholder {}
