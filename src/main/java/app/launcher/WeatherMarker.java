/*
 * Declares an empty interface with nothing to implement.
 */
package app.launcher;

public interface WeatherMarker {}
