/*
 * Empty final class with no fields, methods or behavior of its own.
 */
package app.launcher;

public final class Marker {}
