/*
 * Declares an empty interface with no members to implement.
 */
package app.launcher;

public interface ContactStore {}
