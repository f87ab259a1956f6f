package app.launcher;

import java.text.CollationKey;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The name a launcher item is sorted and searched by: items sort alphabetically by it (letter case
 * and accents only break ties), and a search matches it from the start of each of its words.
 */
public final class IconSpec implements Comparable<IconSpec> {
    private static final Collator COLLATOR;

    static {
        COLLATOR = Collator.getInstance();
        COLLATOR.setStrength(Collator.TERTIARY);
    }

    public final String name;
    public final CollationKey sortKey;
    /** The indices where the words of {@link #name} start. */
    public final List<Integer> codePoints;

    public IconSpec(String name) {
        this.name = name;
        // a Collator is not safe to share between threads unguarded
        synchronized (COLLATOR) {
            this.sortKey = COLLATOR.getCollationKey(name);
        }
        this.codePoints = Collections.unmodifiableList(wordStarts(name));
    }

    public final String getName() {
        return this.name;
    }

    public final List<Integer> getCodePoints() {
        return this.codePoints;
    }

    /** Index 0, each letter or digit that follows another character, and each capital after a small letter. */
    private static List<Integer> wordStarts(String text) {
        ArrayList<Integer> starts = new ArrayList<>();
        int length = text.length();
        int previous = -1;
        for (int i = 0; i < length; ) {
            int codePoint = text.codePointAt(i);
            boolean wordChar = Character.isLetterOrDigit(codePoint);
            if (wordChar) {
                if (previous == -1 || !Character.isLetterOrDigit(previous)
                        || (Character.isUpperCase(codePoint) && Character.isLowerCase(previous))) {
                    starts.add(i);
                }
            }
            previous = codePoint;
            i += Character.charCount(codePoint);
        }
        if (starts.isEmpty() || starts.get(0) != 0) {
            starts.add(0, 0);
        }
        return starts;
    }

    @Override
    public final int compareTo(IconSpec other) {
        return this.sortKey.compareTo(other.sortKey);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconSpec)) {
            return false;
        }
        return this.name.equals(((IconSpec) other).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "IconSpec(name=" + this.name + ")";
    }
}
