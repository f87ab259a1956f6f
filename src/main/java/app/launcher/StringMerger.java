/*
 * Combines two strings into one result string.
 */
package app.launcher;

public interface StringMerger {
    String mergeStrings(String first, String second);
}
