package app.launcher;

/** Indexes where the words of a text start (as {@link IconSpec#getCodePoints()} lists them). */
public final class CharacterIndexer {
    private CharacterIndexer() {
    }

    /** The word starts of {@code text}, 0 first. */
    public static IconSpec forText(String text) {
        return new IconSpec(text);
    }
}
