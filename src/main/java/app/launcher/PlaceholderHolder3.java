package app.launcher;

/**
 * An empty final class with no fields, methods or behavior.
 */
public final class PlaceholderHolder3 {}
