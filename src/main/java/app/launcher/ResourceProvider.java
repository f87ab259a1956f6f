package app.launcher;

/**
 * A service that the injector hands to the screen-state tracker, the recents gesture handler, the
 * executor source and the shortcut icon loader. Its callers only pass it on; the class that the
 * injector binds to it implements it, and its members are added when a caller needs them.
 */
public interface ResourceProvider {
}
