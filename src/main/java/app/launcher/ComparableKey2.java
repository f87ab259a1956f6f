package app.launcher;

/** Sort key of a list entry: entries sort by their LetterSet section first, then as the subclass decides. */
public abstract class ComparableKey2 implements ComparableKey {
    public final LetterSet letterSet;

    public ComparableKey2(LetterSet letterSet) {
        this.letterSet = letterSet;
    }

    public int compareKey(ComparableKey2 other) {
        return this.letterSet.compareTo(other.letterSet);
    }

    @Override
    public int compareTo(Object other) {
        return compareKey((ComparableKey2) other);
    }

    // The letter shown for this key, in the fast scroller for one
    public abstract CharSequence getLetterCharSequence();

    // A stable id for this key
    public abstract long getKeyValue();

    @Override
    public int hashCode() {
        return this.letterSet.hashCode();
    }

    // The key of entries that sort under no section: HeaderItem3, the "NONE" key
    public static final ComparableKey2 DEFAULT = new HeaderItem3();
}
