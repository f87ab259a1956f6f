/*
 * Immutable holder of two strings, and either of them may be null.
 */
package app.launcher;

public final class StringPair {
    public final String first;
    public final String second;
    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
