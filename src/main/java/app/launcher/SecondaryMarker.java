package app.launcher;

/**
 * A launcher service the bindings hand to the app options, the calendar tile and the service locator;
 * its users keep it and hand it on, and cast it to the service they need where they call it.
 */
public interface SecondaryMarker {
}
