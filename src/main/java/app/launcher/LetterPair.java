package app.launcher;

/** A letter and its place in the alphabet. */
public final class LetterPair {
    public final Object first;
    public final Object second;

    public LetterPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
