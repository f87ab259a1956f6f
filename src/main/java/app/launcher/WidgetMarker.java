/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.launcher;

public interface WidgetMarker {}
