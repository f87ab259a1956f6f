/*
 * A key with the UNDEFINED letter set, the letters "NONE" and a fixed key value. Every HeaderItem3
 * equals every other, and hashCode folds the fixed long into an int, so all instances hash alike.
 */
package app.launcher;

public final class HeaderItem3 extends ComparableKey2 {
    public final long value = 412316860416L;
    public final String label = "NONE";

    public HeaderItem3() {
        super(LetterSet.UNDEFINED);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        return object instanceof HeaderItem3;
    }

    @Override
    public final CharSequence getLetterCharSequence() {
        return label;
    }

    @Override
    public final int hashCode() {
        long j = this.value;
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final long getKeyValue() {
        return value;
    }
}
