package app.launcher;

/** A test on one character (whether to keep it). */
public interface CharPredicate {
    boolean test(char c);
}
