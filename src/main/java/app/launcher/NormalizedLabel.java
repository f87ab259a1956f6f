package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A label in the form search matches it against: its words, lower-cased and stripped of accents, kept
 * in the database as one string of words separated by spaces.
 */
public final class NormalizedLabel {
    public final List<String> words;

    public NormalizedLabel(List<String> words) {
        this.words = Collections.unmodifiableList(new ArrayList<>(words));
    }

    /** The stored form: the words joined by single spaces. */
    public String asString() {
        return String.join(" ", this.words);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NormalizedLabel && ((NormalizedLabel) other).words.equals(this.words);
    }

    @Override
    public int hashCode() {
        return this.words.hashCode();
    }

    @Override
    public String toString() {
        return asString();
    }
}
