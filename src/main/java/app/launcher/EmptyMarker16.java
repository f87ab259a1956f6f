/*
 * Declares an empty final class that has no members and no behavior.
 */
package app.launcher;

public final class EmptyMarker16 {}
