/*
 * Four sizing modes a dimension can be given.
 */
package app.launcher;

public enum SizeMode {
    FIXED,
    WRAP_CONTENT,
    MATCH_CONSTRAINT,
    MATCH_PARENT
}
