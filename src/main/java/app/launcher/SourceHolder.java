package app.launcher;

public final class SourceHolder extends ComparableKey2 {
    public final ValueSource source;

    /** The section letter of what {@link #source} gives, made on first use. */
    private AlphabetLetter letter;

    public SourceHolder(ValueSource source) {
        super(LetterSet.ALPHABET);
        this.source = source;
    }

    /** The app list's section letter of the source's value (its first letter, "#" for none), as AlphabetLetter sorts it. */
    public final AlphabetLetter asLetter() {
        AlphabetLetter current = this.letter;
        if (current == null) {
            Object value = this.source.get();
            current = new AlphabetLetter(value == null ? "#" : value.toString());
            this.letter = current;
        }
        return current;
    }

    @Override
    public final int compareKey(ComparableKey2 other) {
        int result = super.compareKey(other);
        if (result != 0) {
            return result;
        }
        return asLetter().compareKey(other instanceof SourceHolder ? ((SourceHolder) other).asLetter() : other);
    }

    @Override
    public final CharSequence getLetterCharSequence() {
        return asLetter().getLetterCharSequence();
    }

    @Override
    public final long getKeyValue() {
        return asLetter().getKeyValue();
    }
}
