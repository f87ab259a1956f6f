/*
 * Declares an empty interface; it carries no methods, only a type.
 */
package app.launcher;

public interface AppSettings {}
