/*
 * Declares TileActions as an empty interface with no methods.
 */
package app.launcher;

public interface TileActions {}
