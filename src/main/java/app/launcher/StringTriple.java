/*
 * Immutable holder of three strings stored as given, with Object's default equality and hashing.
 */
package app.launcher;

public final class StringTriple {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
